#!/bin/sh
set -e
apt-get update && apt-get install -y aapt ivy
T=target
C=$T/node_modules/@capacitor/android/capacitor/src/main
npm i --prefix $T @capacitor/android@7.0.1
java -jar /usr/share/java/ivy.jar -ivy ivy.xml -retrieve "$T/lib/[artifact]-[revision].[ext]"
P=
for a in $T/lib/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  cp $d/classes.jar $d.jar
  P=$P:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
done
for r in $T/lib/*/res $C/res src/main/res; do
  aapt2 compile --dir $r -o $T/`echo $r | tr / _`.zip
done
aapt2 link -I $T/lib/android-all-14-* --manifest src/main/AndroidManifest.xml -A src/main/assets -A $C/assets \
  $T/*.zip -o $T/app.apk --java $T/gen --custom-package com.getcapacitor.android --extra-packages ${P#:}
javac -d $T/classes -cp "$T/lib/*" $(find $C/java $T/gen src -name '*.java')
java -cp "src/test/resources:$T/classes:$T/lib/*" org.junit.runner.JUnitCore com.garrovan.xiralaundry.MainActivityTest
