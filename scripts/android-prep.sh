#!/usr/bin/env bash
# Run by exec-maven-plugin in the generate-sources phase (see pom.xml).
#
# Input : target/aar/main/*.aar and target/aar/test/*.aar, copied there by
#         maven-dependency-plugin:copy-dependencies in the initialize phase
#         (Maven itself puts no AAR on a class path and cannot unpack one).
# Output: - every AAR's classes.jar (and libs/*.jar) unpacked into
#           target/classes (main AARs) or target/test-classes (test AARs),
#           so kotlinc, javac and surefire all see them;
#         - target/generated-sources/r: R.java for the app package and for
#           every AAR package that has resources (aapt --extra-packages),
#           all with the ids of one aapt link;
#         - target/app-resources.ap_: the binary manifest + resources.arsc
#           that Robolectric loads in its default (binary) resources mode;
#         - target/test-classes/com/android/tools/test_config.properties,
#           which points Robolectric at that apk and at the manifest.
set -euo pipefail

basedir=${1:-.}
cd "$basedir"
basedir=$(pwd)
T=${2:-$basedir/target}
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$basedir/src/main/AndroidManifest.xml
APP_RES=$basedir/src/main/res
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)

command -v "$AAPT" >/dev/null || { echo "android-prep: $AAPT not found (apt-get install aapt)" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "android-prep: $FRAMEWORK_RES missing (apt-get install android-framework-res)" >&2; exit 1; }

# Attributes that the framework-res.apk (Android 10) defines; AARs may use newer
# ones (androidx.core: android:lStar, API 31) that aapt could not link.
mkdir -p "$T"
fw_attrs=$T/framework-attrs.txt
if [ ! -s "$fw_attrs" ] || [ "$FRAMEWORK_RES" -nt "$fw_attrs" ]; then
  "$AAPT" dump resources "$FRAMEWORK_RES" 2>/dev/null \
    | grep -oE 'spec resource 0x01[0-9a-f]{6} android:attr/[A-Za-z0-9_]+' \
    | sed 's#.*attr/##' | sort -u > "$fw_attrs"
fi
missing=$T/missing-framework-attrs.txt   # lines "Styleable attr"
: > "$missing"

res_args=(-S "$APP_RES")
packages=()

for scope in main test; do
  if [ "$scope" = main ]; then out=$T/classes; else out=$T/test-classes; fi
  mkdir -p "$out"
  shopt -s nullglob
  for aar in "$T/aar/$scope"/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir"
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    # classes; META-INF/*.kotlin_module must stay (kotlinc needs them to
    # see a library's top-level functions)
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$out"; fi
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      # aapt2 syntax that Debian's aapt (v1) rejects: <id name="x"/>
      find "$dir/res" -path '*/values*/*.xml' -exec \
        sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item name="\1" type="id"/>#g' {} +
      # drop <attr name="android:X"/> / <item name="android:X"> for an X that
      # framework-res.apk lacks, and note the styleable to alias it afterwards
      for f in "$dir"/res/values*/*.xml; do
        awk -v fw="$fw_attrs" -v miss="$missing" '
          BEGIN { while ((getline a < fw) > 0) have[a] = 1 }
          /<declare-styleable / { match($0, /name="[^"]+"/); st = substr($0, RSTART + 6, RLENGTH - 7) }
          /<\/declare-styleable>/ { st = "" }
          match($0, /<(attr|item) name="android:[A-Za-z0-9_]+"/) {
            x = $0; sub(/.*name="android:/, "", x); sub(/".*/, "", x)
            if (!(x in have)) { if (st != "") print st, x >> miss; next }
          }
          { print }' "$f" > "$f.tmp" && mv "$f.tmp" "$f"
      done
      res_args+=(-S "$dir/res")
    fi
    # an R class for every AAR that has symbols (its code reads <package>.R)
    if [ -s "$dir/R.txt" ]; then
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
      if [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ]; then packages+=("$pkg"); fi
    fi
  done
done

rm -f "$T/classes/META-INF/MANIFEST.MF" "$T/test-classes/META-INF/MANIFEST.MF"

extra_args=()
if [ ${#packages[@]} -gt 0 ]; then
  extra_args=(--extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)")
fi

gen=$T/generated-sources/r
rm -rf "$gen"
mkdir -p "$gen"
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" \
  "${res_args[@]}" \
  -A "$basedir/src/main/assets" \
  -I "$FRAMEWORK_RES" \
  -J "$gen" \
  "${extra_args[@]}" \
  --output-text-symbols "$T" \
  -F "$T/app-resources.ap_"

# alias each dropped android:X styleable index to the library's own attr X
# (androidx.core: ColorStateListItem_android_lStar -> ColorStateListItem_lStar)
sort -u "$missing" | while read -r st x; do
  grep -rl --include=R.java "int ${st}_${x} *=" "$gen" | while read -r r; do
    v=$(sed -n "s/.*int ${st}_${x} *= *\([0-9]*\);.*/\1/p" "$r" | head -1)
    sed -i "/public static final class styleable {/a\\        public static final int ${st}_android_${x} = $v;" "$r"
  done
done

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$T/app-resources.ap_
android_custom_package=$APP_PKG
EOF
echo "android-prep: $(find "$T/aar" -name '*.aar' | wc -l) AARs; R.java for $APP_PKG + $(printf '%s\n' "${packages[@]}" | sort -u | grep -c .) library packages"
