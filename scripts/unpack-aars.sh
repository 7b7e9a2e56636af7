#!/bin/sh
# Puts the classes of each AAR that Maven copied to target/aars on the class path
# (target/classes, test-scope ones in target/test-classes) and runs aapt once over the
# app's res and every AAR's res: it writes every R class and target/aapt/resources.ap_.
set -e
BASE="$1"
TARGET="$2"
EXPLODED="$TARGET/aars-exploded"
mkdir -p "$EXPLODED" "$TARGET/classes" "$TARGET/test-classes" "$TARGET/generated-sources/aapt" "$TARGET/aapt"
RES_ARGS=""
PKGS="dalnevio.salesfokuz.expense:dalnevio.salesfokuz.leave:dalnevio.salesfokuz.expense.common"
for scope_dir in "$TARGET"/aars/*; do
  [ -d "$scope_dir" ] || continue
  scope=$(basename "$scope_dir")
  dest="$TARGET/classes"
  [ "$scope" = "test" ] && dest="$TARGET/test-classes"
  for aar in "$scope_dir"/*.aar; do
    [ -f "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir="$EXPLODED/$name"
    if [ ! -f "$dir/.done" ]; then
      rm -rf "$dir"; mkdir -p "$dir"
      unzip -q -o "$aar" -d "$dir"
      touch "$dir/.done"
    fi
    if [ -f "$dir/classes.jar" ]; then unzip -q -o "$dir/classes.jar" -d "$dest" -x 'META-INF/*' 2>/dev/null || true; fi
    for jar in "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$dest" -x 'META-INF/*' 2>/dev/null || true
    done
    if [ "$scope" != "test" ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
      RES_ARGS="$RES_ARGS -S $dir/res"
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
      [ -n "$pkg" ] && PKGS="$PKGS:$pkg"
    fi
  done
done
# the project's own R classes; its Manifest.java (package dalnevio.salesfokuz.homested) is in the source
aapt package -f -m --auto-add-overlay \
  -I /usr/share/android-framework-res/framework-res.apk \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -J "$TARGET/generated-sources/aapt" \
  -F "$TARGET/aapt/resources.ap_" \
  -S "$BASE/src/main/res" $RES_ARGS \
  -A "$BASE/src/main/assets" \
  --extra-packages "$PKGS"
# aapt writes a Manifest.java beside R for <permission> entries; the first commit holds its own
rm -f "$TARGET/generated-sources/aapt/dalnevio/salesfokuz/homested/Manifest.java"
