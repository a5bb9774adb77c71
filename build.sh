set -e
npm ci
mvn -q dependency:copy-dependencies -DoutputDirectory=target/dep
cd target
cap=../node_modules/@capacitor/android/capacitor/src/main
rm -rf res; mkdir res
for a in dep/*.aar; do unzip -qod $a.d $a; unzip -qod classes $a.d/classes.jar; done
for r in dep/*.d/res $cap/res ../src/main/res; do aapt2 compile --dir $r -o res/$(ls res | wc -l).zip; done
aapt2 link -o app.ap_ -I dep/android-all-*.jar --manifest ../src/main/AndroidManifest.xml -A ../src/main/assets -A $cap/assets \
  --java src --custom-package com.getcapacitor.android --auto-add-overlay $(ls -v res/* | sed 's/^/-R /') \
  --extra-packages $(sed -n 's/.*package="\([^"]*\).*/\1/p' dep/*.d/AndroidManifest.xml | paste -sd:)
javac -d classes -cp "classes:dep/*" $(find src $cap/java ../src -name '*.java')
java -cp "classes:dep/*:../src/test/resources" org.junit.runner.JUnitCore com.quasania.customer.MainActivityTest
