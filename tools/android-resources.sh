#!/bin/sh
# Android build step for a plain Maven build (no Gradle, no Android SDK):
#  1. unpack the AARs that maven-dependency-plugin copied to <build>/aar-files/{main,test}
#     into <build>/aar/<name>/ and put their classes.jar + libs/*.jar contents into
#     <build>/classes (main) or <build>/test-classes (test-only AARs);
#  2. run Debian's aapt (v1) over src/main/res + every AAR's res/ to get
#     <build>/generated-sources/r (R.java for the app and for every AAR package) and
#     <build>/app-resources.apk (for Robolectric, see test_config.properties).
# Usage: android-resources.sh <basedir> <build-dir> [app-packages]
#  app-packages: colon-separated packages of the app's own code that import an R class of their own
set -eu
BASE=$1
OUT=$2
APP_PACKAGES=${3:-}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "missing $FRAMEWORK: apt-get install android-framework-res" >&2; exit 1; }

# --- 1. AARs -------------------------------------------------------------
unpack() { # $1 = dir with .aar files, $2 = class output dir
  [ -d "$1" ] || return 0
  mkdir -p "$2"
  for f in "$1"/*.aar; do
    [ -f "$f" ] || continue
    name=$(basename "$f" .aar)
    dest="$OUT/aar/$name"
    if [ ! -d "$dest" ] || [ "$f" -nt "$dest" ]; then
      rm -rf "$dest"; mkdir -p "$dest"
      unzip -q -o "$f" -d "$dest"
      # aapt2-era resources that aapt v1 rejects:
      #  - <id name="x"/> (aapt v1 knows only <item type="id" name="x"/>)
      #  - <attr name="android:x" format="..."/> inside declare-styleable ("already defined")
      if [ -d "$dest/res" ]; then
        find "$dest/res" -path '*/values*/*.xml' -exec sed -i \
          -e 's#<id \(name="[^"]*"\)[[:space:]]*/>#<item type="id" \1/>#g' \
          -e 's#<id \(name="[^"]*"\)[[:space:]]*></id>#<item type="id" \1/>#g' \
          -e 's#<attr format="[^"]*" \(name="android:[^"]*"\)#<attr \1#g' \
          -e 's#<attr \(name="android:[^"]*"\) format="[^"]*"#<attr \1#g' \
          {} +
      fi
    fi
    for j in "$dest/classes.jar" "$dest"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qq -o "$j" -d "$2"; fi
    done
  done
  rm -f "$2/META-INF/MANIFEST.MF" "$2/module-info.class"
}
unpack "$OUT/aar-files/main" "$OUT/classes"
unpack "$OUT/aar-files/test" "$OUT/test-classes"

# --- 2. aapt ---------------------------------------------------------------
set -- -S "$BASE/src/main/res"
EXTRA=$APP_PACKAGES
for f in "$OUT"/aar-files/main/*.aar; do
  [ -f "$f" ] || continue
  case "$(basename "$f")" in com.android.support.*) continue ;; esac  # old support library: classes only
  d="$OUT/aar/$(basename "$f" .aar)"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then set -- "$@" -S "$d/res"; fi
  if [ -d "$d/assets" ] && [ -n "$(ls -A "$d/assets")" ]; then set -- "$@" -A "$d/assets"; fi
  pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*[[:space:]]package="\([^"]*\)".*/\1/p')
  if [ -n "$pkg" ]; then
    case ":$EXTRA:" in *":$pkg:"*) ;; *) EXTRA="${EXTRA:+$EXTRA:}$pkg" ;; esac
  fi
done
if [ -d "$BASE/src/main/assets" ]; then set -- "$@" -A "$BASE/src/main/assets"; fi
if [ -n "$EXTRA" ]; then set -- "$@" --extra-packages "$EXTRA"; fi

rm -rf "$OUT/generated-sources/r"
mkdir -p "$OUT/generated-sources/r"
echo "aapt package ... $*"
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  -J "$OUT/generated-sources/r" \
  -F "$OUT/app-resources.apk" \
  "$@"
