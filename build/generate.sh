#!/usr/bin/env bash
# Does what the Android build tools would do before javac: unpacks the AARs (their classes into
# target/classes, their assets into the resource APK), makes R with Debian's aapt from the app's
# and the AARs' resources (the resource APK that Robolectric reads comes out of the same run), and
# Java from the .aidl files with aidl.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
rm -rf $t/aar $t/assets $t/generated-sources/r $t/generated-sources/aidl
mkdir -p $t/aar $t/assets $t/classes $t/generated-sources/r $t/generated-sources/aidl
res=()
packages=()
for aar in $t/aars/*.aar; do
    dir=$t/aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d $t/classes; fi
    if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
    if [ -d "$dir/assets" ]; then cp -r "$dir/assets/." $t/assets; fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
aapt package -f -m --auto-add-overlay -J $t/generated-sources/r -M src/main/AndroidManifest.xml \
    -S src/main/res "${res[@]}" -A $t/assets -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -F $t/resources.ap_
if [ -d src/main/aidl ]; then
    find src/main/aidl -name '*.aidl' -print0 | xargs -0 grep -L '^parcelable ' \
        | xargs -r aidl --lang=java -I src/main/aidl -o $t/generated-sources/aidl
fi
