#!/usr/bin/env bash
# Makes every R class (the app's, the kit's and each library's) and the resource package that
# Robolectric reads, with Debian's aapt over src/main/res and each unpacked AAR's res/.
# Usage: aapt.sh <project root> <build directory> <local maven repository>
set -euo pipefail
root=$1; out=$2
aars=$root/android-libs/target/aar
gen=$out/generated-sources/r
mkdir -p "$gen" "$out/test-classes/com/android/tools"
res=(); pkgs=cn.brimetec.chat.kit
for d in "$aars"/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    [ -n "$p" ] && pkgs="$pkgs:$p"
  fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$root/src/main/AndroidManifest.xml" \
  -S "$root/src/main/res" "${res[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$gen" -F "$out/resources.ap_" --extra-packages "$pkgs"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.iliao
PROPS
