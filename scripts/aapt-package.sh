#!/usr/bin/env bash
# Android resources and AAR classes for a plain-Maven build. Called by exec-maven-plugin in
# generate-sources, after maven-dependency-plugin (build-classpath, includeTypes=aar) wrote
#   $target/aar-list.txt       AAR files of compile scope, in pom order (= resource priority)
#   $target/aar-test-list.txt  AAR files only tests need (Robolectric's androidx.test:monitor ...)
# It
#  1. unzips each AAR into $target/aar/<name>/ (res/, AndroidManifest.xml, classes.jar, libs/),
#     rewriting the two aapt2-only forms aapt1 rejects (see below)
#  2. unzips classes.jar + libs/*.jar of main AARs into target/classes, of test AARs into
#     target/test-classes (Maven puts no .aar on a class path; javac, surefire and exec then see them)
#  3. runs Debian's aapt (aapt1): app res + every AAR res -> $target/app.ap_ (resources.arsc, binary
#     manifest, res/) and an R.java for every AAR package -> $target/generated-sources/aapt
#     R_MODE=lean (default): each with the symbols of the AAR's own R.txt only (as Android's Gradle plugin);
#     R_MODE=full: aapt --extra-packages, the whole table in every package (~2.5 MB of Java each)
#  4. checks the committed src/main/java/<app>/R.java against aapt's ids, then deletes aapt's copy
# usage: aapt-package.sh BASEDIR TARGET APP_PACKAGE FRAMEWORK_RES AAPT LOCAL_REPO [R_MODE]
set -euo pipefail
base=$1 target=$2 app_pkg=$3 framework=$4 aapt=$5 repo=${6%/} r_mode=${7:-lean}
aardir=$target/aar
gen=$target/generated-sources/aapt
apk=$target/app.ap_
# classes dirs emptied behind our back (no mvn clean): unpack everything again
for c in classes test-classes; do
  [ -f "$target/$c/.aar-classes" ] || rm -rf "$aardir/$c"
  mkdir -p "$aardir/$c" "$target/$c" && touch "$target/$c/.aar-classes"
done

# 1 + 2: unpack; a stamp per AAR makes re-runs cheap
unpack() {  # unpack AAR_FILE CLASSES_DIR -> prints the unpacked dir
  local aar=$1 classes=$2 rel d
  rel=${aar#"$repo"/}                   # e.g. androidx/core/core/1.6.0/core-1.6.0.aar
  d=$aardir/$(basename "$classes")/$(dirname "$rel")
  if [ ! -f "$d/.stamp" ] || [ "$aar" -nt "$d/.stamp" ]; then
    rm -rf "$d" && mkdir -p "$d"
    unzip -q -o "$aar" 'res/*' 'AndroidManifest.xml' 'R.txt' 'classes.jar' 'libs/*' 'assets/*' -d "$d" 2>/dev/null || [ -f "$d/AndroidManifest.xml" ]
    # aapt1 reads <attr format=".." name="android:x"/> inside a declare-styleable as a second
    # definition of the framework attribute ("has already been defined"); aapt2 ignores the format.
    # Dropping it changes nothing else (constraintlayout 2.x has these).
    # aapt1 also lacks aapt2's <id name="x"/> shorthand (lifecycle 2.3, savedstate 1.1): write it as
    # <item type="id" name="x"/>.
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's/<attr format="[^"]*" name="(android:[^"]+)"/<attr name="\1"/g' \
        -e 's/<attr name="(android:[^"]+)" format="[^"]*"/<attr name="\1"/g' \
        -e 's/<id( +name="[^"]*" *)\/>/<item type="id"\1\/>/g' {} +
    fi
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$classes" -x 'META-INF/*' 2>/dev/null
    done
    touch "$d/.stamp"
  fi
  echo "$d"
}

genres=$target/generated-res
mkdir -p "$genres/values"
res=(-S "$base/src/main/res" -S "$genres")   # first -S wins: the app overrides its libraries
pkgs=()
rtxt=()
IFS=':' read -r -a aars < "$target/aar-list.txt" || true
for aar in "${aars[@]}"; do
  [ -n "$aar" ] || continue
  d=$(unpack "$aar" "$target/classes")
  [ -d "$d/res" ] && res+=(-S "$d/res")
  # the package the AAR's code expects its R class in
  p=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  if [ -n "$p" ] && [ "$p" != "$app_pkg" ]; then pkgs+=("$p"); rtxt+=("$p=$d/R.txt"); fi
done
if [ -f "$target/aar-test-list.txt" ]; then
  IFS=':' read -r -a taars < "$target/aar-test-list.txt" || true
  for aar in "${taars[@]}"; do
    [ -n "$aar" ] && unpack "$aar" "$target/test-classes" > /dev/null
  done
fi

# aapt1 only knows an id once it has seen its @+id/, in file order, so it rejects what aapt2 accepts:
# "@id/x" pointing forward to a later @+id/x (ConstraintLayout layouts, material 1.4.0), and a pinned id in
# public.xml ("Public symbol id/x declared here is not defined"). Define every such id up front as a
# values item, in a generated res folder (no app or AAR file is changed for it).
pub=$base/src/main/res/values/public.xml
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  {
    if [ -f "$pub" ]; then grep -o '<public [^>]*>' "$pub" | grep 'type="id"' | sed -E 's/.*name="([^"]+)".*/\1/' || true; fi
    for ((i = 1; i < ${#res[@]}; i += 2)); do
      [ "${res[i]}" = "$genres" ] || find "${res[i]}" -name '*.xml' ! -path '*/values*' -exec grep -ohE '@\+id/[A-Za-z0-9_.]+' {} + | cut -c6- || true
    done
  } | sort -u | sed -E 's/.*/    <item type="id" name="&"\/>/'
  echo '</resources>'
} > "$genres/values/ids.xml.tmp"
cmp -s "$genres/values/ids.xml.tmp" "$genres/values/ids.xml" && rm "$genres/values/ids.xml.tmp" || mv "$genres/values/ids.xml.tmp" "$genres/values/ids.xml"

assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")

# 3: aapt, only when an input changed since the last run
committed=$base/src/main/java/${app_pkg//.//}/R.java
stamp=$target/aapt-symbols/.mode-$r_mode
if [ -f "$apk" ] && [ -f "$stamp" ] && [ -z "$(find "$base/src/main/res" "$base/src/main/AndroidManifest.xml" "$target/aar-list.txt" "$genres/values/ids.xml" "$committed" -newer "$apk" -print -quit 2>/dev/null)" ]; then
  exit 0
fi
rm -rf "$gen" "$apk"
mkdir -p "$gen"
echo "aapt: ${#aars[@]} AARs, $(( ${#res[@]} / 2 )) res folders, $(printf '%s\n' "${pkgs[@]}" | sort -u | wc -l) library packages"
syms=$target/aapt-symbols
rm -rf "$syms" && mkdir -p "$syms"
extra=()
[ "$r_mode" = full ] && extra=(--extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)")
"$aapt" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" \
  -I "$framework" \
  "${res[@]}" "${assets[@]}" \
  "${extra[@]}" \
  -J "$gen" --output-text-symbols "$syms" -F "$apk"

# R class of each AAR package, as Android's Gradle plugin writes it: only the symbols listed in the AAR's
# own R.txt, with the final ids from the app's full table ($syms/R.txt). (aapt's --extra-packages would
# write the full table, ~2.5 MB of Java, into every package.) An AAR without R.txt gets the full table.
[ "$r_mode" = full ] && rtxt=()
for entry in "${rtxt[@]}"; do
  p=${entry%%=*} f=${entry#*=}
  [ -f "$f" ] || f=$syms/R.txt
  cat "$f" >> "$syms/lib-$p.txt"
done
for f in "$syms"/lib-*.txt; do
  [ -f "$f" ] || continue
  p=${f##*/lib-}; p=${p%.txt}
  mkdir -p "$gen/${p//.//}"
  awk -v pkg="$p" '
    NR == FNR { k = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k] = v; kind[k] = $1; next }
    { k = $2 " " $3; if (!(k in val)) { miss++; next }; if (seen[k]++) next
      body[$2] = body[$2] "    public static final " kind[k] " " $3 " = " val[k] ";\n" }
    END { print "/* Generated by scripts/aapt-package.sh from the AAR R.txt and aapt ids. */"
          print "package " pkg ";\n\npublic final class R {"
          for (t in body) { print "  public static final class " t " {"; printf "%s", body[t]; print "  }" }
          print "}"
          if (miss) printf "aapt-package: note: %d symbols in R.txt of %s are not in the table (other versions of its deps; harmless unless its code reads them)\n", miss, pkg > "/dev/stderr" }' \
    "$syms/R.txt" "$f" > "$gen/${p//.//}/R.java"
done
# the committed R.java must agree with what aapt assigned: every field of it must be in aapt's R for the
# app package, with the same value (public.xml pins them); then aapt's copy is dropped so the two never clash
rfields() {  # R.java -> "class.field=value" lines (values in decimal, as the committed R.java writes them)
  grep -v '^[[:space:]]*\(/\*\|\*\)' "$1" | tr '\n' ' ' \
    | sed -E 's/(class [A-Za-z0-9_]+ *\{)/\n\1\n/g; s/;/;\n/g' \
    | awk 'match($0, /class [A-Za-z0-9_]+ *\{/) { c = $0; sub(/.*class +/, "", c); sub(/ *\{.*/, "", c) }
           /static final int/ { l = $0; sub(/.*static final int(\[\])? +/, "", l); gsub(/[[:space:]]/, "", l); sub(/;$/, "", l); print c "." l }' \
    | perl -pe 's/0x([0-9a-fA-F]+)/hex($1)/ge; s/=newint\[\]/=/; s/,\}/}/'
}
app_r=$gen/${app_pkg//.//}/R.java
if [ -f "$committed" ]; then
  bad=$(comm -23 <(rfields "$committed" | sort) <(rfields "$app_r" | sort))
  if [ -n "$bad" ]; then
    echo "aapt-package: committed R.java disagrees with aapt (fix res/values/public.xml):" >&2
    echo "$bad" | head -20 >&2
    rm -f "$apk"
    exit 1
  fi
fi
rm -f "$app_r"
touch "$stamp"
