#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources) after copy-dependencies has put the AARs in
# target/aar/main and target/aar/test. Unpacks each AAR's classes into target/classes (test AARs
# into target/test-classes), makes the library resources readable to Debian's aapt (aapt 1), and
# compiles the app's and the libraries' resources into target/resources.ap_ and R classes in
# target/generated-sources/r (the app's R and one R per library package).
set -euo pipefail
cd "$(dirname "$0")"
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
R_DIR=$T/generated-sources/r
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

rm -rf "$T/aar/x" "$R_DIR"
mkdir -p "$T/aar/x" "$T/classes" "$T/test-classes" "$R_DIR"
res_args=() packages=()

unpack() { # unpack AAR-FILE CLASSES-DIR [res]: with "res", its resources go to aapt too
  local aar=$1 dest=$2 d
  d=$T/aar/x/$(basename "$aar" .aar)
  mkdir -p "$d" && unzip -qo "$aar" -d "$d"
  for jar in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$dest"
  done
  [ "${3:-}" = res ] || return 0
  if [ -d "$d/res" ]; then
    # aapt 1 reads neither <id name="x"/>, nor a format on an android: attr, nor "@id/" for an
    # id that no other file declares with "@+id/".
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$d/res")
  fi
  if [ -d "$d/res" ] || [ -s "$d/R.txt" ]; then
    packages+=("$(sed -n '/package="/{s/.*package="\([^"]*\)".*/\1/p;q}' "$d/AndroidManifest.xml")")
  fi
}

for aar in "$T"/aar/main/*.aar; do [ -e "$aar" ] && unpack "$aar" "$T/classes" res; done
for aar in "$T"/aar/test/*.aar; do [ -e "$aar" ] && unpack "$aar" "$T/test-classes"; done

args=(package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FRAMEWORK")
[ -d src/main/res ] && args+=(-S src/main/res)
args+=("${res_args[@]}")
[ -d src/main/assets ] && args+=(-A src/main/assets)
[ ${#packages[@]} -gt 0 ] && args+=(--extra-packages "$(IFS=:; echo "${packages[*]}")")
aapt "${args[@]}" -J "$R_DIR" -F "$T/resources.ap_"
