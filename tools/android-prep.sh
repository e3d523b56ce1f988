#!/usr/bin/env bash
# Runs in generate-sources (maven-antrun-plugin). Inputs: the AARs that
# maven-dependency-plugin:copy-dependencies put in target/aars/{main,test}/.
#  1. unzip each AAR into target/aars/<scope>/<name>/
#  2. aapt (Debian, v1): R.java for the app + every library package, and the
#     binary resource tables target/resources.ap_ and target/test-resources.ap_
#     (the latter is what Robolectric loads, see test_config.properties)
#  3. put the AARs' classes.jar contents into target/classes (main) and
#     target/test-classes (test) so kotlinc, javac and surefire see them.
# usage: tools/android-prep.sh <project.basedir> <project.build.directory>
set -euo pipefail
base=$1; out=$2
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

for scope in main test; do
  for aar in "$out"/aars/$scope/*.aar; do
    [ -e "$aar" ] || continue
    d=${aar%.aar}
    if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then rm -rf "$d"; unzip -q -o "$aar" -d "$d"; fi
  done
done

# aapt v1 (Android 10) vs. resources written for aapt2 / newer SDKs:
#  - <id name="x"/> shorthand is aapt2-only -> <item type="id" name="x"/>
#  - android:lStar (API 31) is unknown to the API-29 framework-res.apk -> dropped
#    from androidx.core's ColorStateListItem styleable (R.java patched below).
for f in "$out"/aars/main/*/res/values*/*.xml; do
  [ -f "$f" ] || continue
  sed -i -E -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
            -e '/<attr name="android:lStar"[[:space:]]*\/>/d' "$f"
done

res_args=(); pkgs=()
for d in "$out"/aars/main/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -n "$pkg" ]; then pkgs+=("$pkg"); fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
rm -rf "$out/generated-sources/r"; mkdir -p "$out/generated-sources/r"
# -S order = precedence: app resources first, then the libraries'.
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_args[@]}" \
  -I "$framework" \
  -J "$out/generated-sources/r" \
  --extra-packages "$extra" \
  -F "$out/resources.ap_"
# Test resource table: same resources (so same ids), but the manifest also declares
# androidx.activity.ComponentActivity, as ui-test-manifest's AAR manifest would via a
# manifest merger (createComposeRule() launches it). Robolectric reads the *binary*
# manifest inside android_resource_apk, so the test run needs its own .ap_.
mkdir -p "$out/test-manifest"
sed 's#</application>#    <activity android:name="androidx.activity.ComponentActivity" android:exported="true" />\n    </application>#' \
  "$base/src/main/AndroidManifest.xml" > "$out/test-manifest/AndroidManifest.xml"
aapt package -f --auto-add-overlay \
  -M "$out/test-manifest/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_args[@]}" \
  -I "$framework" \
  -F "$out/test-resources.ap_"

# androidx.core's ColorStateListInflaterCompat reads R.styleable.ColorStateListItem_android_lStar:
# alias it to the library's own lStar slot so the field exists (no NoSuchFieldError).
core_r="$out/generated-sources/r/androidx/core/R.java"
if [ -f "$core_r" ] && ! grep -q ColorStateListItem_android_lStar "$core_r"; then
  sed -i -E 's#^([[:space:]]*)public static final int ColorStateListItem_lStar ?= ?([0-9]+);#&\n\1public static final int ColorStateListItem_android_lStar = \2;#' "$core_r"
fi
echo "aapt: R.java for the app + ${#pkgs[@]} library packages; $(( ${#res_args[@]} / 2 )) library res dirs"

extract() { # $1 = aars dir, $2 = classes dir; one marker per AAR (names carry the version)
  mkdir -p "$2/.aars"; local n=0 d name j
  for d in "$1"/*/; do
    name=$(basename "$d")
    [ -e "$2/.aars/$name" ] && continue
    for j in "$d"classes.jar "$d"libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -d "$2"; fi
    done
    touch "$2/.aars/$name"; n=$((n+1))
  done
  echo "aar classes: $n AAR(s) extracted into $2 (run mvn clean after changing AAR versions)"
}
extract "$out/aars/main" "$out/classes"
extract "$out/aars/test" "$out/test-classes"
