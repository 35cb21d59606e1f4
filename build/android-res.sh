#!/bin/bash
# Compiles Android resources with Debian's aapt (v1) against framework-res.apk (API 29):
#  - unzips each AAR; puts its classes.jar (and libs/*.jar) into target/classes (needs Kotlin K2)
#  - rewrites aapt2-only syntax in AAR resources so aapt v1 accepts it
#  - writes R.java for the app package and every library package, and target/resources.ap_
#  - writes the Robolectric build-system config (com/android/tools/test_config.properties)
set -euo pipefail
base=$1; target=$2
app_pkg=messenger.messenger.os
fr=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null && [ -f "$fr" ] || { echo "need Debian packages: apt-get install -y aapt android-framework-res" >&2; exit 1; }
aar=$target/aar; work=$target/aar-res; gen=$target/generated-sources/r; apk=$target/resources.ap_
rm -rf "$aar" "$work" "$gen"; mkdir -p "$aar" "$work" "$gen" "$target/classes"
# AAR files were copied to target/aar-files by maven-dependency-plugin:copy-dependencies (includeTypes=aar)
for f in "$target"/aar-files/*.aar; do n=$(basename "$f" .aar); mkdir -p "$aar/$n"
  unzip -q -o "$f" -d "$aar/$n" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' 2>/dev/null || true; done

sanitize() { # aapt2-only syntax -> aapt v1
  find "$1" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
  # aapt v1 rejects a reference to an id before its @+id: declare every id up front
  local ids; ids=$(grep -rhoE '"@\+?id/[A-Za-z0-9_.]+"' "$1" --include=*.xml | sed -E 's#"@\+?id/([^"]*)"#\1#' | sort -u || true)
  if [ -n "$ids" ]; then mkdir -p "$1/values"
    { echo '<?xml version="1.0" encoding="utf-8"?><resources>'; for i in $ids; do echo "<item type=\"id\" name=\"$i\"/>"; done; echo '</resources>'; } > "$1/values/aapt1_ids.xml"
  fi
}

S=(); P=()
for d in "$aar"/*/; do
  n=$(basename "$d")
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$target/classes" -x 'META-INF/MANIFEST.MF'
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$target/classes" -x 'META-INF/MANIFEST.MF'; done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$work/$n"; sanitize "$work/$n"; S+=(-S "$work/$n"); P+=("$pkg")
  elif [ -s "$d/R.txt" ]; then P+=("$pkg")   # no res of its own, but its code may use R of its package
  fi
done
pkgs=$( (printf "%s\n" "${P[@]}"; echo com.basic) | grep -vx "$app_pkg" | sort -u | paste -sd: -)
cp -r "$base/src/main/res" "$work/_app"; sanitize "$work/_app"
aapt package -f -m --auto-add-overlay -I "$fr" -M "$base/src/main/AndroidManifest.xml" \
  -S "$work/_app" "${S[@]}" --extra-packages "$pkgs" -J "$gen" -F "$apk"
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$apk
android_custom_package=$app_pkg
P
echo "aapt: $(find "$gen" -name R.java | wc -l) R.java files, $apk"
