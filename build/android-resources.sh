#!/usr/bin/env bash
# Unpacks the AARs that Maven copied, puts their classes on the class path (BUILD_DIR/classes),
# makes R with Debian's aapt from the app's and the libraries' resources, and writes the
# configuration Robolectric reads to load them.
set -euo pipefail
BUILD_DIR=${1:-target}
ROOT=$(cd "$(dirname "$0")/.." && pwd)
APP_PACKAGE=com.app.zigjek
# Packages whose R stands in the first commit's own files.
SKIP_PACKAGES=" androidx.lifecycle.viewmodel.ktx androidx.savedstate.ktx "
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

mkdir -p "$BUILD_DIR/aar" "$BUILD_DIR/classes" "$BUILD_DIR/generated-sources/r" "$BUILD_DIR/test-classes/com/android/tools"
res_args=()
packages=com.app.foodappuser
for aar in "$BUILD_DIR"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$BUILD_DIR/aar/$name"
  if [ ! -f "$dir/.unpacked" ] || [ "$aar" -nt "$dir/.unpacked" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$BUILD_DIR/classes" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' >/dev/null 2>&1
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d "$BUILD_DIR/classes" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' >/dev/null 2>&1; done
    # aapt v1 refuses a format on an android: attribute that a library's styleable redeclares,
    # and reads ids only in their long form.
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
      -e 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' {} + 2>/dev/null || true
    touch "$dir/.unpacked"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -n "$pkg" ] && [[ "$SKIP_PACKAGES" != *" $pkg "* ]] && [[ ":$packages:" != *":$pkg:"* ]]; then
    packages="$packages:$pkg"
  fi
done

# The app's assets (a font) go into the package too.
asset_args=()
if [ -d "$ROOT/src/main/assets" ]; then asset_args=(-A "$ROOT/src/main/assets"); fi
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$ROOT/src/main/AndroidManifest.xml" -S "$ROOT/src/main/res" "${res_args[@]}" "${asset_args[@]}" \
  -I "$FRAMEWORK" --extra-packages "$packages" \
  -J "$BUILD_DIR/generated-sources/r" -F "$BUILD_DIR/resources.ap_"

cat > "$BUILD_DIR/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$(cd "$BUILD_DIR" && pwd)/resources.ap_
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_custom_package=$APP_PACKAGE
EOF
