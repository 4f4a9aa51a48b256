# Unpacks the AARs that Maven copied to target/aar, puts their classes in target/classes and runs
# Debian's aapt over the app's and the libraries' resources: target/res.apk and R in target/gen.
set -e
cd target && rm -rf aarx gen && mkdir -p aarx gen classes
S="" P=""
for a in aar/*.aar; do
  d=aarx/$(basename $a .aar); unzip -qo $a -d $d
  if [ -f $d/classes.jar ]; then unzip -qo $d/classes.jar -d classes; fi
  if [ -d $d/res ]; then S="$S -S $d/res"
    # aapt v1 knows neither aapt2's <id name=".."/>, nor a format on android: attrs in a
    # styleable, nor forward @id/ references in layouts
    find $d/res -path '*/values*/*.xml' | xargs -r sed -i -e 's/<id name=/<item type="id" name=/' \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/'
    find $d/res -path '*/layout*/*.xml' | xargs -r sed -i 's/"@id\//"@+id\//g'
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)
  # R.java only for libraries whose classes read their own R
  if [ -f $d/classes.jar ] && unzip -p $d/classes.jar | grep -aqF "$(echo $p | tr . /)/R\$"; then P="$P:$p"; fi
done
aapt package -f --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk -F res.apk -m -J gen --extra-packages ${P#:}
