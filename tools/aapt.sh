#!/bin/bash
# Build step (run by Maven in generate-sources): unpacks the AARs that Maven copied into target/aar-main and
# target/aar-test, puts their classes on the class path (target/classes, or target/test-classes for test-only
# ones) and runs aapt over the app's resources and the AARs' resources, making the R classes and the resource APK.
set -e
T=target
rm -rf $T/aar; mkdir -p $T/aar $T/classes $T/test-classes $T/generated-sources/aapt
RES=""; PK=""
for kind in main test; do
  out=$T/classes; [ $kind = test ] && out=$T/test-classes
  for f in $T/aar-$kind/*.aar; do
    [ -e "$f" ] || continue
    d=$T/aar/$(basename "$f" .aar); mkdir -p "$d"; unzip -qo "$f" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $out
    for j in "$d"/libs/*.jar; do [ -e "$j" ] && unzip -qo "$j" -d $out; done
    if [ $kind = main ]; then
      [ -d "$d/res" ] && RES="$RES -S $d/res"
      [ -s "$d/R.txt" ] && PK="$PK:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
    fi
  done
done
ASSETS=""; [ -d src/main/assets ] && ASSETS="-A src/main/assets"
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res $RES $ASSETS \
  -J $T/generated-sources/aapt -F $T/resources.ap_ \
  --extra-packages com.qs.main:com.qs.base:me.goldze.mvvmhabit:com.qs.widget$PK
