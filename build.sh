set -e
apt-get update -q && apt-get install -yq aapt android-framework-res
mvn -q test-compile
cp -r src/main/res target
awk '/class/{t=$5} /int /{sub(";","",$6); print "<public type=\""t"\" name=\""$4"\" id=\""$6"\"/>"} BEGIN{print "<resources>"} END{print "</resources>"}' src/main/java/com/calrodor/dccmobile/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -I /usr/share/android-framework-res/framework-res.apk -F target/app.ap_
(cd target/test-classes && unzip -p ~/.m2/repository/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar > monitor.jar && jar xf monitor.jar && rm monitor.jar)
mvn test
