#!/usr/bin/env bash
# The Android part of the Maven build (no Gradle plugin runs here): unpacks the AARs that
# maven-dependency-plugin copied, jetifies SmartRefreshLayout, puts every AAR's classes on the class
# path (the output folder), compiles the app's res/ with every AAR's res/ in one Debian aapt run, and
# writes R for the app and each library, the resource APK and Robolectric's test_config.properties.
# Usage: android-resources.sh <project dir> <build dir> <jetifier class path>
set -euo pipefail
base=$1 out=$2 jcp=$3
aars=$out/aars
mkdir -p "$aars" "$out/classes" "$out/generated-sources/r" "$out/test-classes/com/android/tools"
if [ ! -f "$out/classes/.aars-unpacked" ]; then
    for f in "$out"/aar-files/*.aar; do
        n=$(basename "$f" .aar)
        case $n in refresh-*)
            java -cp "$jcp" "$base/build/Jetify.java" "$f" "$out/$n-jetified.aar"
            f=$out/$n-jetified.aar ;;
        esac
        rm -rf "${aars:?}/$n" && mkdir -p "$aars/$n" && unzip -q -o "$f" -d "$aars/$n"
        for j in "$aars/$n"/classes.jar "$aars/$n"/libs/*.jar; do
            [ -f "$j" ] && unzip -q -o "$j" -d "$out/classes" -x 'META-INF/*' 'module-info.class' 2>/dev/null
        done
        if [ -d "$aars/$n/res" ]; then
            # aapt v1 knows neither <id name=".."/> in values nor "@id/" for an id first named in a layout
            find "$aars/$n/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
            find "$aars/$n/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
        fi
    done
    touch "$out/classes/.aars-unpacked"
fi
res=(-S "$base/src/main/res")
pkgs=()
for d in "$aars"/*/; do
    [ -d "$d/res" ] && res+=(-S "$d/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
done
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
rm -rf "$out/generated-sources/r" && mkdir -p "$out/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" "${res[@]}" "${assets[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
    -J "$out/generated-sources/r" -F "$out/resources.ap_"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.sj33333.czwfd
PROPS
