#!/bin/sh
# Unpacks the AARs that Maven copied to target/aars: their classes go to target/classes, their
# resources, with the app's, through Debian's aapt, which makes R and target/resources.ap_.
set -e
T=target
[ -f $T/resources.ap_ ] && [ -z "$(find src/main/res src/main/AndroidManifest.xml $T/aars -newer $T/resources.ap_ | head -1)" ] && exit 0
rm -rf $T/aar $T/generated-sources/r
mkdir -p $T/aar $T/classes $T/generated-sources/r
RES=""
PKGS=""
for f in $T/aars/*.aar; do
    d=$T/aar/$(basename $f .aar)
    unzip -qo $f -d $d
    for j in $d/classes.jar $d/libs/*.jar; do
        [ -f $j ] && unzip -qo $j -d $T/classes
    done
    if [ -d $d/res ]; then
        # aapt v1 refuses a format on an attribute that the framework already defines
        find $d/res -name '*.xml' -path '*values*' -exec sed -i -E 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
        RES="$RES -S $d/res"
    fi
    if [ -s $d/R.txt ]; then
        PKGS="$PKGS:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | head -1 | cut -d'"' -f2)"
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $RES \
    -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
    -F $T/resources.ap_ --extra-packages "${PKGS#:}"
