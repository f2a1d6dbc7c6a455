#!/bin/bash
# Unpacks the AARs Maven copied to target/aars: their classes go where javac and the tests find
# them (target/classes), their resources to aapt, which makes R for the app and for each library
# and the resources apk that Robolectric loads (target/resources.ap_).
set -euo pipefail
cd "$(dirname "$0")/target"
res=()
packages=()
mkdir -p classes generated-sources/r
for aar in aars/*.aar; do
    dir="${aar%.aar}"
    rm -rf "$dir"
    unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
        unzip -qo "$dir/classes.jar" -d classes
    fi
    if [ -d "$dir/res" ]; then
        res+=(-S "$dir/res")
        packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
    fi
done
aapt package -f -m --auto-add-overlay -J generated-sources/r -M ../src/main/AndroidManifest.xml \
    -S ../src/main/res "${res[@]}" -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -F resources.ap_
