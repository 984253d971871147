set -e
m=~/.m2/repository
mvn -q test-compile
aapt2 compile --dir src/main/res -o target/res.zip
# Ids as in R.java; androidx.test:monitor is an AAR off the class path.
awk '/class/{t=$5}/ int /{if(t=="style")gsub(/_/,".",$4);printf "com.velrilia.app:%s/%s = 0x%x\n",t,$4,$6}' src/main/java/com/velrilia/app/R.java |
  aapt2 link target/res.zip -I $m/org/robolectric/android-all/14*/*.jar --manifest src/main/AndroidManifest.xml --stable-ids /dev/stdin -o target/app.apk
unzip -p $m/androidx/test/monitor/*/*.aar classes.jar | (cd target/test-classes && jar x)
mvn test
