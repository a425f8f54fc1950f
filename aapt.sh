#!/bin/bash
# Unpacks the AAR dependencies and generates R classes and the resource table with aapt.
set -e
cd target/aar
mkdir -p ../aar-classes ../classes
for a in *.aar; do mkdir -p "${a%.aar}"; unzip -qo "$a" -d "${a%.aar}"; if [ -f "${a%.aar}/classes.jar" ]; then unzip -qo "${a%.aar}/classes.jar" -d ../aar-classes; fi; done
cd ../..
cp -r target/aar-classes/. target/classes/
unzip -qo target/test-aar/monitor.aar classes.jar -d target/test-aar/monitor
mkdir -p target/generated-sources/r
res=(); for d in target/aar/*/res; do [ -d "$d" ] && res+=(-S "$d"); done
pkgs=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' target/aar/*/AndroidManifest.xml | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay -J target/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -F target/app.ap_ --extra-packages "$pkgs"
