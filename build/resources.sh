#!/usr/bin/env bash
# Unpacks the AARs that Maven copied, puts their classes in target/classes, and builds R.java and the
# resource apk with Debian's aapt from src/main/res plus every AAR's res.
# Usage: resources.sh AAR_DIR GEN_DIR FRAMEWORK_RES TARGET_DIR
set -euo pipefail
aar=$1 gen=$2 framework=$3 target=$4
base=$(cd "$(dirname "$0")/.." && pwd)

unpack() { # $1: folder of .aar files, $2: class folder to put their classes in
    mkdir -p "$2"
    for f in "$1"/*.aar; do
        [ -e "$f" ] || continue
        local d=$aar/unpacked/$(basename "$f" .aar)
        if [ ! -d "$d" ]; then
            mkdir -p "$d"; unzip -q -o "$f" -d "$d"
            fix_res "$d"
        fi
        [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -x 'META-INF/*' -d "$2"
    done
    return 0
}

# aapt v1 rejects three forms in these AARs' res; the unpacked copies are mended.
fix_res() {
    [ -d "$1/res" ] || return 0
    find "$1/res" -name '*.xml' -path '*values*' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
    find "$1/res" -name '*.xml' -path '*layout*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
}

unpack "$aar/files" "$aar/classes"
cp -r "$aar/classes/." "$target/classes/"
unpack "$aar/test-files" "$target/test-aar-classes"

res_args=() packages=()
for f in "$aar"/files/*.aar; do
    d=$aar/unpacked/$(basename "$f" .aar)
    [ -d "$d/res" ] && res_args+=(-S "$d/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done

rm -rf "$gen"; mkdir -p "$gen"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
    -I "$framework" -J "$gen" -F "$target/resources.ap_" --extra-packages "$extra"

mkdir -p "$target/test-config/com/android/tools"
cat > "$target/test-config/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.seldeto.livecricket2022
EOF
