#!/usr/bin/env bash
# Puts the unpacked AARs' classes on the class path and makes R with Debian's aapt (see README).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/classes $T/test-classes $T/generated-sources/r
res=() pkgs=()
for a in $T/aars/*.aar; do
    name=$(basename "$a" .aar) d=$T/aars/$(basename "$a" .aar)/
    [ -d "$d" ] || unzip -qo "$a" -d "$d"
    dest=$T/classes
    case "$name" in androidx.test*) dest=$T/test-classes ;; esac
    for j in "$d"classes.jar "$d"libs/*.jar; do
        [ -f "$j" ] && unzip -qo "$j" -d "$dest"
    done
    if [ -d "$d"res ] && [ "$dest" = $T/classes ]; then
        res+=(-S "$d"res)
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d"AndroidManifest.xml | head -1)")
    fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
    -F $T/resources.ap_ --extra-packages "$extra"
