#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the support library's AARs onto the class paths and
# makes R and the resources package with Debian's aapt, for javac and Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
rm -rf $t/aar/res && mkdir -p $t/aar/res $t/classes $t/test-classes/com/android/tools $t/generated-sources/r
res=() packages=()
for aar in $t/aar/main/*.aar $t/aar/test/*.aar; do
    name=$(basename "$aar" .aar)
    out=$t/classes
    if [[ $aar == $t/aar/test/* ]]; then
        [ -e $t/aar/main/$name.aar ] && continue
        out=$t/test-classes
    fi
    unzip -qo "$aar" -d $t/aar/res/$name
    unzip -qo $t/aar/res/$name/classes.jar -x 'META-INF/*' -d $out 2>/dev/null
    [ -n "$(ls -A $t/aar/res/$name/res 2>/dev/null)" ] && res+=(-S $t/aar/res/$name/res)
    if [ -s $t/aar/res/$name/R.txt ]; then
        packages+=("$(grep -o 'package="[^"]*"' $t/aar/res/$name/AndroidManifest.xml | cut -d'"' -f2)")
    fi
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$extra" -0 ttf -0 sqlite -J $t/generated-sources/r -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPERTIES
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.obranix.india3
PROPERTIES
