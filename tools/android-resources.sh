#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts each AAR's classes on the class path, links
# the app's and the AARs' resources with Debian's aapt into R and a resource package, and tells
# Robolectric where both are.
set -euo pipefail
base="$1"
target="$2"
aars="$target/aars"
exploded="$aars/exploded"
gen="$target/generated-sources/r"
framework=/usr/share/android-framework-res/framework-res.apk

mkdir -p "$exploded" "$gen" "$target/classes" "$target/test-classes/com/android/tools"
res_args=()
packages=()
for aar in "$aars"/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$exploded/$name"
    rm -rf "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes"
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
        package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
        # The first commit holds the data-binding library's R.java itself.
        if [ -n "$package" ] && [ "$package" != "com.android.databinding.library" ]; then
            packages+=("$package")
        fi
    fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -J "$gen" \
    -M "$base/src/main/AndroidManifest.xml" \
    -S "$base/src/main/res" "${res_args[@]}" \
    -I "$framework" \
    --extra-packages "$extra" \
    -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.valletia.cstaskmanagement
PROPS
