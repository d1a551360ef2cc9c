#!/usr/bin/env bash
# Part of the Maven build (generate-sources): unpacks the AARs that maven-dependency-plugin
# copied, puts their classes on the class path, makes R and the resource APK with aapt and
# tells Robolectric where the app's manifest and resources are.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf "$T/aar/x"
mkdir -p "$T/aar/x" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r" src/main/assets
res=(-S src/main/res)
packages=()
for aar in "$T"/aar/all/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$T/aar/x/$name"
    unzip -q -o "$aar" -d "$dir"
    if [ -f "$T/aar/main/$name.aar" ]; then
        dest="$T/classes"
        if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
            res+=(-S "$dir/res")
            packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
        fi
    else
        dest="$T/test-classes"
    fi
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$dest"
    done
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk -J "$T/generated-sources/r" \
    --extra-packages "$extra" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.melnonia.jadwalsholat_kiblat
PROPS
