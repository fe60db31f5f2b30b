# Run by Maven (generate-sources): puts the AARs' classes on the classpath and builds R and the
# resource apk with Debian's aapt, then tells Robolectric where they are.
set -e
cd target
rm -rf aarx ids r && mkdir -p aarx ids/values r classes test-classes/com/android/tools
res=() pkgs=
for a in aar/*.aar aar-test/*.aar; do
  d=aarx/$(basename $a .aar)
  unzip -qo $a -d $d
  out=classes; [[ $a == aar-test/* ]] && out=test-classes
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $out
  [ -d $d/res ] || continue
  # aapt1 reads neither <id name="x"/> nor a format on android: attributes
  grep -rlE '<id name=|format="[a-z]+" name="android:' $d/res | xargs -r sed -i -E \
    -e 's/<id name="([^"]+)"/<item type="id" name="\1"/g' -e 's/format="[a-z]+" (name="android:)/\1/g'
  res+=(-S $d/res)
  [ -s $d/R.txt ] && pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
# Material uses some ids before it declares them
{ echo '<resources>'; cat aarx/*/R.txt | awk '$2=="id"{print "<item type=\"id\" name=\""$3"\"/>"}' | sort -u; echo '</resources>'; } > ids/values/ids.xml
aapt package -f -m --auto-add-overlay --no-version-vectors -M ../src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S ../src/main/res "${res[@]}" -S ids \
  -A ../src/main/assets -J r --extra-packages ${pkgs#:} -F res.apk
javac -nowarn -d classes $(find r -name '*.java')
printf '%s\n' "android_merged_manifest=$(cd ..; pwd)/src/main/AndroidManifest.xml" \
  "android_resource_apk=$(pwd)/res.apk" android_custom_package=com.dalratro.garbageappremover \
  > test-classes/com/android/tools/test_config.properties
