#!/bin/bash
# Builds the app and runs its tests; args go to mvn.
set -e
cd "$(dirname "$0")"
npm ci
C=node_modules/@capacitor/android/capacitor/src/main
A=target/aar
mkdir -p $A/classes target/gen target/assets
touch target/aar.jar
mvn -q dependency:copy-dependencies -DincludeTypes=aar -DoutputDirectory=$A
S="-S src/main/res -S $C/res"
P=com.getcapacitor.android
for f in $A/*.aar; do
  d=${f%.aar}
  unzip -qo $f -d $d
  unzip -qo $d/classes.jar -d $A/classes
  if [ -d $d/res ]; then
    grep -rl '<id ' $d/res | xargs -r sed -i 's/<id /<item type="id" /'
    S="$S -S $d/res"
    P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
  fi
done
jar cf target/aar.jar -C $A/classes .
cp -r src/main/assets/. $C/assets/. target/assets
aapt package -f -m -M src/main/AndroidManifest.xml --auto-add-overlay $S --extra-packages $P \
  -I $(find ~/.m2 -name android-all-11-robolectric-6757853.jar) -J target/gen -F target/res.apk -A target/assets
rm target/gen/job/portal/ayud/software/R.java
mvn -ntp test "$@"
