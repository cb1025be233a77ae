#!/bin/sh
# Unpacks the AARs' classes into target/classes, then makes com.velvidex.base.R and the binary resources.
set -e
cd target
res=""
mkdir -p classes gen
for a in aar/*.aar; do
  d=${a%.aar}; mkdir -p $d; (cd $d && jar xf ../../$a)
  [ -f $d/classes.jar ] && (cd classes && jar xf ../$d/classes.jar)
  [ -d $d/res ] && res="$res -S $d/res"
done
aapt package -f -m -J gen -M ../src/main/AndroidManifest.xml -S ../src/main/res $res --auto-add-overlay \
  --custom-package com.velvidex.base --extra-packages androidx.recyclerview:androidx.core \
  -I /usr/share/android-framework-res/framework-res.apk -F resources.apk
javac -nowarn -d classes $(find gen -name '*.java')
