#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts the AARs' classes on the class path and makes R
# and the resources APK with Debian's aapt (packages aapt and android-framework-res).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
AAR=$T/aar
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/generated-sources/r $T/test-classes/com/android/tools

for a in $T/aars/*.aar; do
  d=$AAR/$(basename "$a" .aar)
  [ -d "$d" ] && [ "$d" -nt "$a" ] && continue
  rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
  # aapt 1 reads neither <id> tags nor a format on an android: attribute (aapt2 forms).
  find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<id ([^>]*)/>#<item type="id" \1/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} + 2>/dev/null || true
done

# The classes of each AAR (and of the jars it carries) go where javac and surefire look.
for j in $AAR/*/classes.jar $AAR/*/libs/*.jar; do
  [ -f "$j" ] && unzip -qo "$j" -d $T/classes
done

# App resources first, then each library's; an R class for each library package that has resources.
# com.microsoft.azure.android keeps its hand-kept R (src/main/java).
args=(-S src/main/res)
pkgs=()
for d in $AAR/*/; do
  [ -d "$d/res" ] && args+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ "$p" != com.microsoft.azure.android ] && pkgs+=("$p")
  fi
done
[ -d src/main/assets ] && args+=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I $FW "${args[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J $T/generated-sources/r -F $T/resources.ap_

# Robolectric's binary resources mode reads this file from the test class path.
root=$(pwd)
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$root/$T/resources.ap_
android_merged_assets=$root/src/main/assets
android_custom_package=com.dalrodor.nsposventa
PROPS
