#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars, puts their classes on the class path, and links the
# app's and the libraries' resources with Debian's aapt: R classes for the app and for every library
# package (same ids), the resource package, and the test config that Robolectric reads. The R classes are
# compiled here, only when they changed, straight into target/classes: they are large, and compiling them with
# the sources on every build took most of the compiler's memory.
set -euo pipefail
base=$1
t=$base/target
fw=/usr/share/android-framework-res/framework-res.apk
# the unpacking is done again only when the pom changed since the last time
fresh=true
if [ -f "$t/aar/.done" ] && [ "$t/aar/.done" -nt "$base/pom.xml" ] && [ -f "$t/classes/androidx/core/app/ActivityCompat.class" ]; then fresh=false; fi
if $fresh; then rm -rf "$t/aar"; fi
rm -rf "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"
pkgs=()
res=(-S "$base/src/main/res")
for f in "$t"/aars/*.aar; do
  n=$(basename "$f" .aar)
  d=$t/aar/$n
  if ! $fresh && [ -f "$d/AndroidManifest.xml" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" 2>/dev/null | head -n 1)
    case $n in androidx.test*) ;; *) if [ -n "$pkg" ]; then pkgs+=("$pkg"); fi; if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi ;; esac
    continue
  fi
  mkdir -p "$d"
  unzip -qo "$f" -d "$d"
  case $n in androidx.test*) out=$t/test-classes ;; *) out=$t/classes ;; esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$out"; fi
  done
  case $n in androidx.test*) continue ;; esac
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  if [ -n "$pkg" ]; then pkgs+=("$pkg"); fi
  if [ -d "$d/res" ]; then
    # Android 10's aapt: no resource folders for newer platforms, no <id> shorthand, no android:lStar
    find "$d/res" -maxdepth 1 -type d -regex '.*-v\(2[6-9]\|3[0-9]\)\(-.*\)?' -exec rm -rf {} +
    find "$d/res" -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<id name="([^"]*)">([^<]*)</id>#<item type="id" name="\1">\2</item>#g' \
      -e '/<item name="android:lStar">/d' -e 's# android:lStar="[^"]*"##g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
      -e '/<attr name="android:lStar"\/>/d' {} +
    # nor ids that a layout names before it defines them
    find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    # nor macros: each @macro/ reference takes the macro's value
    macros=$(grep -rhoE '<macro name="[^"]*">[^<]*</macro>' "$d/res" || true)
    if [ -n "$macros" ]; then
      printf '%s\n' "$macros" | perl -e 'my %m; while (<STDIN>) { $m{$1} = $2 if /<macro name="([^"]*)">([^<]*)</ }
        for my $f (@ARGV) { local $/; open my $h, "<", $f; my $s = <$h>; close $h;
          $s =~ s/\@macro\/([\w.]+)/$m{$1}/g; $s =~ s/\s*<macro name="[^"]*">[^<]*<\/macro>//g;
          open $h, ">", $f; print $h $s; close $h }' $(grep -rlE '<macro|@macro/' "$d/res")
    fi
    res+=(-S "$d/res")
  fi
done
touch "$t/aar/.done"
assets=()
if [ -d "$base/src/main/assets" ]; then assets=(-A "$base/src/main/assets"); fi
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx 'com.quaranix.hhla.engage.android' | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" \
  -I "$fw" "${res[@]}" "${assets[@]}" -J "$t/generated-sources/r" -F "$t/resources.ap_" \
  --extra-packages "$extra"
# library code reads the styleable index of android:lStar, which Android 10 lacks: it gets the app's lStar
find "$t/generated-sources/r" -name R.java -exec sed -i -E \
  's/^(\s*)public static final int ([A-Za-z0-9_]+)_lStar = ([0-9]+);/&\n\1public static final int \2_android_lStar = \3;/' {} +
sum=$(find "$t/generated-sources/r" -name R.java | sort | xargs cat | md5sum | cut -d' ' -f1)
if [ "$sum" != "$(cat "$t/r.md5" 2>/dev/null)" ] || [ ! -f "$t/classes/com/quaranix/hhla/engage/android/R.class" ]; then
  javac -J-Xmx4g -nowarn -proc:none -encoding UTF-8 -d "$t/classes" $(find "$t/generated-sources/r" -name R.java)
  echo "$sum" > "$t/r.md5"
fi
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=com.quaranix.hhla.engage.android
PROPS
