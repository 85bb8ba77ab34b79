#!/usr/bin/env bash
# Android build steps that Maven has no plugin for, run in generate-sources:
#  1. unpack each AAR that maven-dependency-plugin copied into target/aar: its classes.jar (and libs/)
#     into target/classes, its res/ into target/libres, rewritten for Debian's aapt (v1);
#  2. pin the app's resources to the numbers of src/main/java/com/garrenia/photosvideo/R.java
#     (a generated public.xml) and link everything with aapt into target/resources.ap_;
#  3. write each library's R class from its R.txt with the linked numbers (the app keeps its R.java);
#  4. tell Robolectric where the apk and the manifest are (com/android/tools/test_config.properties);
#  5. build native-lib for the host.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_R=src/main/java/com/garrenia/photosvideo/R.java
rm -rf $T/x $T/libres $T/public-res $T/generated-sources/r $T/rtxt
mkdir -p $T/x/gen $T/libres $T/public-res/values $T/generated-sources/r $T/classes $T/rtxt $T/native

# 1. AARs
libres=() ; packages=()
for aar in $T/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/x/$name
  mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
  # ratingdialog is built on the old support library: its classes are pointed at androidx.
  [[ $name == ratingdialog-* ]] && python3 build/jetify.py "$dir/classes.jar"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d $T/classes
  done
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  packages+=("$pkg")
  cp "$dir/R.txt" "$T/rtxt/$pkg.txt" 2>/dev/null || true
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    cp -r "$dir/res" "$T/libres/$name"
    libres+=(-S "$T/libres/$name")
  fi
done
# aapt v1 wants ids as <item type="id">, no format on android: attrs, and @+id in library layouts.
find $T/libres -name '*.xml' -path '*/values*' -exec sed -i -E \
  -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
find $T/libres -name '*.xml' -path '*/layout*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +

# 2. public.xml: every id, and every other entry of R.java whose resource exists in src/main/res.
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  awk '/static final class/ {type=$5} /public static final int / {gsub(";", "", $7); print type, $5, $7}' $APP_R |
  while read -r type name id; do
    hex=$(printf '0x%08x' "$id")
    real=$name
    if [ "$type" = id ]; then
      echo "  <item type=\"id\" name=\"$name\"/>"
    elif [ -d "src/main/res" ] && ls src/main/res/$type*/$name.* >/dev/null 2>&1; then
      :
    else
      # value resources: find the XML name whose R field is this one ('.' becomes '_')
      real=$(grep -rhoE "<$type( [^>]*)? name=\"[^\"]*\"" src/main/res/values*/ 2>/dev/null |
        sed -E 's/.*name="([^"]*)"/\1/' | awk -v n="$name" '{r=$0; gsub(/\./, "_", r); if (r == n) {print; exit}}' || true)
      [ -n "$real" ] || continue
    fi
    echo "  <public type=\"$type\" name=\"$real\" id=\"$hex\"/>"
  done
  echo '</resources>'
} > $T/public-res/values/public.xml

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I $FRAMEWORK \
  -S $T/public-res -S src/main/res "${libres[@]}" \
  -J $T/x/gen --output-text-symbols $T/x \
  -F $T/resources.ap_

# 3. library R classes: the linked numbers of the symbols each library's R.txt names. The app reads
#    two colours of its own through ratingdialog's R.
printf 'int color rate_active_color 0\nint color rate_normal_color 0\n' >> $T/rtxt/com.codemybrainsout.ratingdialog.txt
for txt in $T/rtxt/*.txt; do
  pkg=$(basename "$txt" .txt)
  out=$T/generated-sources/r/${pkg//.//}/R.java
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" '
    function emit(kind, type, name, value) {
      types[type] = 1; body[type] = body[type] "    public static final " kind " " name " = " value ";\n" }
    FILENAME == ARGV[1] { want[$2 " " $3] = $0; next }
    { key = $2 " " $3; if (!(key in want)) next
      line = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", line); emit($1, $2, $3, line); delete want[key] }
    END {
      # Symbols that no linked resource has (the old support library'"'"'s): 0, or the own index.
      for (key in want) { split(want[key], f, " ")
        emit(f[1], f[2], f[3], f[1] == "int[]" ? "{ }" : (f[2] == "styleable" ? f[4] : 0)) }
      print "package " pkg ";\n\npublic final class R {"
      for (t in types) printf "  public static final class %s {\n%s  }\n", t, body[t]
      print "}" }' "$txt" $T/x/R.txt > "$out"
done

# 4. Robolectric's test config
mkdir -p $T/classes/com/android/tools
cat > $T/classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.garrenia.photosvideo
EOF

# 5. native-lib
JAVA_HOME=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(which javac)")")")}
gcc -shared -fPIC -O2 -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" \
  src/main/cpp/native-lib.c -o $T/native/libnative-lib.so
