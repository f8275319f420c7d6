#!/bin/bash
# Unpacks the AAR dependencies onto the class path, builds R.java for the app and each AAR
# package, and the resource apk that Robolectric loads.
set -e
cd "$(dirname "$0")/.."
out=target
mkdir -p $out/classes $out/test-classes/com/android/tools $out/generated-sources/r
res_args=(-S src/main/res)
pkgs=()
for kind in main test; do
  dest=$out/classes; [ $kind = test ] && dest=$out/test-classes
  for a in $out/aar-$kind/*.aar; do
    [ -e "$a" ] || continue
    d=$out/aar/$(basename "$a" .aar)
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $dest -x "META-INF/*"; done
    if [ $kind = main ] && [ -d "$d/res" ]; then
      res_args+=(-S "$d/res")
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
  done
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res_args[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $out/generated-sources/r --extra-packages "$extra" \
  -F $out/resources.ap_
cat > $out/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$out/resources.ap_
android_custom_package=com.alritia.xyc
P
