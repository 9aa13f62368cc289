#!/bin/sh
# Android build step, run by Maven in generate-sources (exec-maven-plugin, see pom.xml).
#
# In:  target/aar/compile/*.aar, target/aar/test/*.aar  (copied there by maven-dependency-plugin)
#      src/main/AndroidManifest.xml, src/main/res, src/main/assets (optional)
# Out: target/classes              classes.jar (+ libs/*.jar) of every compile-scope AAR
#      target/test-classes         classes.jar of every test-scope AAR (androidx.test:monitor, ...)
#      target/generated-sources/r  R.java for the app and for every library package
#      target/resources.ap_        resources.arsc + compiled res/ + binary manifest (+ assets),
#                                  loaded by Robolectric through test_config.properties
#
# Needs Debian's aapt, android-framework-res and unzip.
set -eu
cd "$(dirname "$0")"

T=target
FRAMEWORK_RES=/usr/share/android-framework-res/framework-res.apk

# Unpack each AAR of a scope into target/aar/<scope>/<name>/ and its classes into $2.
unpack() { # $1 = scope dir, $2 = class output dir
    mkdir -p "$2"
    for aar in "$1"/*.aar; do
        [ -e "$aar" ] || continue
        dir=${aar%.aar}
        if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
            rm -rf "$dir"
            mkdir -p "$dir"
            unzip -q -o "$aar" -d "$dir"
        fi
        unzip -q -o "$dir/classes.jar" -d "$2"
        for jar in "$dir"/libs/*.jar; do
            if [ -e "$jar" ]; then unzip -q -o "$jar" -d "$2"; fi
        done
    done
}

unpack "$T/aar/compile" "$T/classes"
unpack "$T/aar/test" "$T/test-classes"

# Nothing changed since the last aapt run: keep R.java as it is, so javac need not recompile.
if [ -f "$T/resources.ap_" ] && [ -d "$T/generated-sources/r" ] && [ -z "$(find src/main/AndroidManifest.xml src/main/res "$T/aar" \
        $( [ -d src/main/assets ] && echo src/main/assets ) -newer "$T/resources.ap_" | head -n 1)" ]; then
    exit 0
fi

# Library res/ folders become aapt overlays (-S ...); their manifest packages become
# --extra-packages so that android.support.v7.appcompat.R etc. are generated too.
set --
# the in-tree com.velvanor.ylframework library names its own R (ic_launcher, time_* strings)
packages=com.velvanor.ylframework
for dir in "$T"/aar/compile/*/; do
    dir=${dir%/}
    if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
        set -- "$@" -S "$dir/res"
    fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    case ":$packages:" in
        *":$pkg:"*) ;;
        *) packages=${packages:+$packages:}$pkg ;;
    esac
done
if [ -d src/main/assets ]; then
    set -- "$@" -A src/main/assets
fi

mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml \
    -I "$FRAMEWORK_RES" \
    -S src/main/res "$@" \
    --extra-packages "$packages" \
    -J "$T/generated-sources/r" \
    -F "$T/resources.ap_"
