#!/usr/bin/env bash
# Link app res + every AAR's res with Debian aapt v1 against framework-res.apk (API 29).
# Produces: target/generated-sources/r/**/R.java (app + library packages, see gen_r.py), target/resources.ap_,
#           target/test-classes/com/android/tools/test_config.properties (for Robolectric 4.18.1:
#           DefaultManifestFactory reads only android_merged_manifest, android_resource_apk, android_custom_package;
#           assets are taken from the resource apk, so they are packed into it with -A).
set -euo pipefail
BASE=$1; TGT=$2; TOOLS=$(cd "$(dirname "$0")" && pwd)
python3 "$TOOLS/unpack_aars.py" "$TGT"
AAR=$TGT/aar; SAN=$TGT/aar-res; GEN=$TGT/generated-sources/r; APK=$TGT/resources.ap_
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }

# libraries with resources (R.txt non-empty); order = overlay priority (first wins after app res):
# dependents before their dependencies, androidx.core last.
libs=(); PKGS=()
for f in "$TGT"/aar-files/main/*.aar; do
  d=$AAR/$(basename "$f" .aar); [ -s "$d/R.txt" ] || continue
  PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  [ -d "$d/res" ] && libs+=("$d")
done
prio() { case $(basename "$1") in
  com.google.android.material.material) echo 0;; androidx.preference.preference) echo 1;;
  androidx.appcompat.appcompat) echo 2;; androidx.appcompat.appcompat-resources) echo 3;;
  androidx.fragment.fragment) echo 4;; androidx.core.core) echo 9;; *) echo 5;; esac; }
mapfile -t libs < <(for d in "${libs[@]}"; do echo "$(prio "$d") $d"; done | sort -k1,1n -k2 | cut -d' ' -f2-)

python3 "$TOOLS/sanitize_res.py" "$SAN" "${libs[@]}"

S=()
for d in "${libs[@]}"; do S+=(-S "$SAN/$(basename "$d")/res"); done
rm -rf "$GEN" "$TGT/aapt-r"; mkdir -p "$GEN" "$TGT/aapt-r"
ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -S "$BASE/src/main/res" "${S[@]}" "${ASSETS[@]}" \
  --output-text-symbols "$TGT" -I "$FW" -J "$TGT/aapt-r" -F "$APK"

# R classes (ids from the linked table): each AAR's own symbols; every symbol for the app packages the sources name
RLIBS=(); for f in "$TGT"/aar-files/main/*.aar; do d=$AAR/$(basename "$f" .aar); [ -s "$d/R.txt" ] && RLIBS+=("$d"); done
SRC=$BASE/src/main/java
python3 "$TOOLS/gen_r.py" "$TGT/R.txt" "$GEN" "$SRC" "${RLIBS[@]}"

PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
CFG=$TGT/test-classes/com/android/tools; mkdir -p "$CFG"
cat > "$CFG/test_config.properties" <<P
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=$PKG
P
echo "aapt: linked app + ${#libs[@]} libraries -> $APK"
