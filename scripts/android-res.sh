#!/usr/bin/env bash
# Android glue for a plain Maven build (no Android Gradle plugin):
#  1. unzips every AAR listed by dependency:build-classpath (target/aars/{main,test}-aars.txt) and
#     extracts each AAR's classes.jar + libs/*.jar into target/classes (main AARs) or
#     target/test-classes (test-only AARs), so javac, kotlinc and Surefire see them;
#  2. compiles src/main/res together with every main AAR's res/ (aapt v1 or aapt2), generating R.java
#     for the app package and for every library package that owns resources (--extra-packages),
#     and a resources apk;
#  3. writes Robolectric's build-system config com/android/tools/test_config.properties into
#     target/test-classes (android_merged_manifest, android_resource_apk, android_custom_package).
#
# usage: android-res.sh <basedir> <build-dir> <classes-dir> <test-classes-dir> <aapt|aapt2> [framework]
#   framework: a framework-res.apk (default: Debian's, API 29), or an org.robolectric:android-all jar
#              whose resources.arsc (+ AndroidManifest.xml) is repackaged into an apk for -I
# needs: apt-get install -y aapt android-framework-res unzip zip   (perl, sed, grep, find: base system)
set -euo pipefail

basedir=$1
build=$2
classes=$3
testclasses=$4
mode=${5:-aapt}
framework=${6:-/usr/share/android-framework-res/framework-res.apk}

manifest=$basedir/src/main/AndroidManifest.xml
gen=$build/generated-sources/r
out=$build/android

for tool in "$mode" unzip zip perl; do
  command -v "$tool" >/dev/null || { echo "$tool not found: apt-get install -y aapt android-framework-res unzip zip" >&2; exit 1; }
done
[ -f "$framework" ] || { echo "missing $framework (apt-get install -y android-framework-res)" >&2; exit 1; }

if [[ $framework == *.jar ]]; then
  # aapt only needs the framework's resource table (+ manifest) to link against
  fw_dir=$build/android-framework/x
  rm -rf "$fw_dir"; mkdir -p "$fw_dir"
  unzip -q -o "$framework" resources.arsc AndroidManifest.xml -d "$fw_dir"
  rm -f "$build/android-framework/framework-res.apk"
  (cd "$fw_dir" && zip -q -0 ../framework-res.apk resources.arsc AndroidManifest.xml)
  framework=$build/android-framework/framework-res.apk
fi

manifest_package() { grep -o 'package="[^"]*"' "$1" | head -1 | sed 's/package="\(.*\)"/\1/'; }

# read a build-classpath file (':'-separated absolute paths) into array $aars
read_list() {
  aars=()
  [ -s "$1" ] || return 0
  IFS=':' read -r -a aars < <(tr -d '\n\r' < "$1") || true   # no trailing newline: read returns 1
}

# unzip_aars <list-file> <unpack-root> <classes-dir>; sets $unpacked (dirs, same order)
unzip_aars() {
  local list=$1 root=$2 dest=$3 aar dir j
  unpacked=()
  read_list "$list"
  rm -rf "$root"; mkdir -p "$root" "$dest"
  for aar in "${aars[@]}"; do
    [ -n "$aar" ] || continue
    dir=$root/$(basename "$aar" .aar)
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$dest"
    if [ -d "$dir/libs" ]; then
      for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$dest"; done
    fi
    unpacked+=("$dir")
  done
  return 0
}

unzip_aars "$build/aars/test-aars.txt" "$build/aars/test" "$testclasses"
unzip_aars "$build/aars/main-aars.txt" "$build/aars/main" "$classes"

app_package=$(manifest_package "$manifest")
rm -rf "$gen" "$out"
mkdir -p "$gen" "$out/res" "$testclasses/com/android/tools"

# Resource dirs in priority order: app first, then AARs in Maven's resolution order
# (a library comes before its own dependencies, so a library's overrides win as with Gradle).
res_dirs=()
asset_dirs=()
if [ -d "$basedir/src/main/res" ]; then
  cp -r "$basedir/src/main/res" "$out/res/0-app"
  res_dirs+=("$out/res/0-app")
fi
[ -d "$basedir/src/main/assets" ] && asset_dirs+=("$basedir/src/main/assets")

declare -A seen=()
extra=()
n=0
for dir in "${unpacked[@]}"; do
  pkg=$(manifest_package "$dir/AndroidManifest.xml")
  has_res=0
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    n=$((n + 1))
    cp -r "$dir/res" "$out/res/$n-$(basename "$dir")"      # private copy: may be rewritten below
    res_dirs+=("$out/res/$n-$(basename "$dir")"); has_res=1
  fi
  [ -d "$dir/assets" ] && asset_dirs+=("$dir/assets")
  # an R class for every library package that owns resources (its classes.jar refers to <pkg>.R)
  if [ $has_res = 1 ] && [ "$pkg" != "$app_package" ] && [ -z "${seen[$pkg]:-}" ]; then
    seen[$pkg]=1; extra+=("$pkg")
  fi
done
extra_csv=$(IFS=:; echo "${extra[*]:-}")

# <macro> (material >= 1.9) is newer than Debian's aapt and aapt2: inline every macro's value
# into its @macro/ references and drop the definitions
[ ${#res_dirs[@]} -gt 0 ] && find "${res_dirs[@]}" -name '*.xml' -type f -print0 | xargs -0 -r perl -e '
  use strict; my %m; my @files = @ARGV;
  for my $f (grep { m{/values[^/]*/[^/]+\.xml$} } @files) {
    open my $h, "<", $f or die "$f: $!"; local $/; my $s = <$h>; close $h;
    while ($s =~ m{<macro\s+name="([^"]+)"\s*>(.*?)</macro>}gs) { $m{$1} = $2; }
  }
  exit 0 unless %m;
  for (1..5) { for my $k (keys %m) { $m{$k} =~ s{\@macro/([A-Za-z0-9_.]+)}{exists $m{$1} ? $m{$1} : "\@macro/$1"}ge } }
  for my $f (@files) {
    open my $h, "<", $f or die "$f: $!"; local $/; my $s = <$h>; close $h;
    next unless $s =~ /macro/;
    my $o = $s;
    $s =~ s{[ \t]*<macro\s+name="[^"]+"\s*>.*?</macro>[ \t]*\n?}{}gs;
    $s =~ s{\@macro/([A-Za-z0-9_.]+)}{exists $m{$1} ? $m{$1} : die "unknown macro $1 in $f\n"}ge;
    if ($s ne $o) { open my $w, ">", $f or die; print $w $s; close $w; }
  }'

# Debian's aapt2 crashes (SIGSEGV) on any @android:drawable/ reference with the API 34 table; the only
# one is androidx.media's hidden notification cancel button (notification_media_cancel_action): drop its src
[ ${#res_dirs[@]} -gt 0 ] && grep -rlZ --include='*.xml' 'android:src="@android:drawable/' "${res_dirs[@]}" \
  | xargs -0 -r sed -i '/android:src="@android:drawable\//d'

if [ "$mode" = aapt ]; then
  # aapt v1 rejects some syntax that aapt2-era AARs contain; rewrite it in the private copies:
  #  - <id name="x"/>                        -> <item type="id" name="x"/>
  #  - <attr name="android:x" format="..."/> -> <attr name="android:x"/>   (declare-styleable)
  #  - forward references "@id/x" (layouts, menus, xml) -> "@+id/x"
  for d in "${res_dirs[@]}"; do
    find "$d" -path '*/values*/*.xml' -type f -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
    find "$d" -name '*.xml' -type f ! -path '*/values*/*' -print0 | xargs -0 -r sed -i -E \
      -e 's#"@id/#"@+id/#g'
  done
  args=(package -f -m --auto-add-overlay -M "$manifest" -I "$framework" -J "$gen" -F "$out/resources.ap_")
  for d in "${res_dirs[@]}"; do args+=(-S "$d"); done        # first -S wins
  for d in "${asset_dirs[@]}"; do args+=(-A "$d"); done
  [ -n "$extra_csv" ] && args+=(--extra-packages "$extra_csv")
  aapt "${args[@]}"
else
  # aapt2: compile each res dir to a flat archive; link them as overlays (the LAST -R wins)
  mkdir -p "$out/flat"
  link=(link -o "$out/resources.ap_" -I "$framework" --manifest "$manifest" --java "$gen" --auto-add-overlay)
  i=0
  for d in "${res_dirs[@]}"; do
    i=$((i + 1))
    aapt2 compile --dir "$d" -o "$out/flat/$i.zip"
  done
  for ((j = i; j >= 1; j--)); do link+=(-R "$out/flat/$j.zip"); done
  for d in "${asset_dirs[@]}"; do link+=(-A "$d"); done
  [ -n "$extra_csv" ] && link+=(--extra-packages "$extra_csv")
  # aapt2 2.19 warns "Unknown chunk type '200'" for API >= 33 resource tables: harmless
  aapt2 "${link[@]}" 2> >(grep -v "Unknown chunk type '200'" >&2)
fi

# every generated R.java repeats all resources with long javadoc; dropping the comments makes
# the sources ~5x smaller and javac/kotlinc ~2x faster on them
find "$gen" -name R.java -print0 | xargs -0 -r perl -0pi -e 's{/\*.*?\*/}{}gs'

cp "$manifest" "$out/AndroidManifest.xml"
cat > "$testclasses/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$out/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=$app_package
PROPS
echo "android-res: ${#unpacked[@]} main AARs; $mode linked ${#res_dirs[@]} res dirs against $(basename "$framework"); R for $app_package + ${#extra[@]} library packages"
