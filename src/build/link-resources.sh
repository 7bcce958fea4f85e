#!/bin/sh
# Build step (run by Maven in generate-sources): unpacks each AAR that Maven copied,
# puts its classes on the class path, links its resources with the app's through aapt v1,
# writes the R classes and tells Robolectric where the linked resources are.
set -e
T=$(cd "$1" && pwd)
B=$(pwd)
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
RES=""
PKGS="com.evdadex.timing"
for f in "$T"/aars/*.aar; do
  n=$(basename "$f" .aar)
  d="$T/aar/$n"
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; (cd "$d" && unzip -qo "$f")
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && (cd "$T/classes" && unzip -qo "$j")
    done
    # aapt v1 refuses <id name="x"/>: write it as <item type="id" name="x"/>
    [ -d "$d/res/values" ] && sed -i -E 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' "$d"/res/values/*.xml
    touch "$d/.done"
  fi
  [ -d "$d/res" ] && RES="$RES -S $d/res"
  if [ -s "$d/R.txt" ]; then
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | sed 's/package="\(.*\)"/\1/')
    PKGS="$PKGS:$p"
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $RES \
  -I /usr/share/android-framework-res/framework-res.apk -J "$T/generated-sources/r" \
  -F "$T/app.ap_" --extra-packages "$PKGS"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_resource_apk=$T/app.ap_
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_custom_package=com.evdadex.ycmj
P
