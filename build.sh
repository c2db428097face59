set -e
npm ci
mvn dependency:copy-dependencies -DoutputDirectory=target/lib
C=node_modules/@capacitor/android/capacitor/src/main
S="-S $C/res" P=com.getcapacitor.android
mkdir -p target/gen
for a in target/lib/*.aar; do
  d=${a%.aar}; unzip -qo $a -d $d; unzip -qo $d/classes.jar -d target/classes
  [ -d $d/res ] && S="$S -S $d/res"
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
sed -i 's/<id name/<item type="id" name/' target/lib/*/res/values/*.xml
aapt package -f --auto-add-overlay --target-sdk-version 33 -M src/main/AndroidManifest.xml -I target/lib/android-all-*.jar -S src/main/res $S -A src/main/assets -A $C/assets -F target/app.ap_ -m -J target/gen --extra-packages $P
javac -d target/classes -cp "target/classes:target/lib/*" $(find $C/java target/gen -name '*.java')
mvn test -Dmaven.compiler.source=11 -Dmaven.compiler.target=11
