#!/bin/bash
# Builds res.apk with R.java's ids pinned, then runs the tests.
set -e
mvn -B -q test-compile
rm -rf target/res && cp -r src/main/res target/res
awk '/static final class/ {t = $5} /static int/ {n = $4; if (t == "style") gsub("_", ".", n); sub(";", "", $6); print "<public type=\"" t "\" name=\"" n "\" id=\"" $6 "\"/>"}
  BEGIN {print "<resources>"} END {print "</resources>"}' src/main/java/com/telteren/mrmacademyapp/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -I ~/.m2/repository/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar -F target/res.apk
unzip -qo ~/.m2/repository/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar -d target
unzip -qo target/classes.jar -d target/test-classes
mvn -B test
