#!/usr/bin/env bash
# Called by the pom in generate-sources: unpacks the AARs that Maven copied, puts their classes
# into the compile output, and makes R (for the app and each AAR) and target/resources.ap_ with
# Debian's aapt; the classes of the AARs that only the tests use go into the test output.
# usage: build/aapt.sh AAR_DIR GEN_DIR CLASSES_DIR TEST_AAR_DIR TEST_CLASSES_DIR
set -euo pipefail
aars=$1 gen=$2 classes=$3 test_aars=$4 test_classes=$5
res=() pkgs=()
mkdir -p "$gen" "$classes" "$test_classes"
# unpack AAR OUT: unzips AAR beside itself and its classes into OUT
unpack() {
  dir=${1%.aar}
  rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$1" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then
    unzip -q -o "$dir/classes.jar" -d "$2" -x 'META-INF/*'
  fi
}
for aar in "$aars"/*.aar; do
  unpack "$aar" "$classes"
  if [ -d "$dir/res" ]; then
    # aapt v1 rejects <id name="x"/> in values.xml; <item type="id"> means the same.
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' {} +
    res+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$gen" --extra-packages "$extra" \
  -F target/resources.ap_
for aar in "$test_aars"/*.aar; do
  if [ ! -f "$aars/$(basename "$aar")" ]; then
    unpack "$aar" "$test_classes"
  fi
done
