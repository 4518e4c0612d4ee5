#!/usr/bin/env bash
# Build step run by Maven (exec-maven-plugin, generate-sources): puts the classes of the AARs onto
# the class paths (main ones into target/classes, test-only ones into target/test-classes), runs
# Jetifier over the libraries still built on android.support, and runs Debian's aapt over the app's
# and the AARs' res/ to write R (final ids, also under each library's package) and the binary
# resources target/resources.ap_ that Robolectric loads.
set -euo pipefail
FRAMEWORK=${1:-/usr/share/android-framework-res/framework-res.apk}
cd "$(dirname "$0")/.."
T=target
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes" "$T/generated-sources/r" "$T/jetifier-tool"

javac -nowarn -cp "$T/jetifier/*" -d "$T/jetifier-tool" tools/Jetify.java
uses_support() { (set +o pipefail; unzip -p "$1" 2>/dev/null | grep -aq 'android/support/'); }
add_jar() { # jar, class output dir, "androidx" for androidx's own jars (never jetified)
  local jar=$1
  if [ "${3:-}" != androidx ] && uses_support "$jar"; then
    java -cp "$T/jetifier-tool:$T/jetifier/*" Jetify "$jar" "$T/aar/$(basename "$jar" .jar)-$RANDOM-jetified.jar" >/dev/null
    jar=$(ls -t "$T"/aar/*-jetified.jar | head -1)
  fi
  unzip -qo "$jar" -d "$2" -x 'META-INF/*'
}
fix_res() { # makes an AAR's res/ readable by aapt1
  local res=$1
  find "$res" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]+")[[:space:]]+format="[^"]*"#\1#g' \
    -e 's#<attr format="[^"]*"[[:space:]]+(name="android:[^"]+")#<attr \1#g' {} +
  local declared wanted
  declared=$(grep -rhoE '<item (type="id" name|name="[^"]+" type)="[^"]+"' "$res"/values* 2>/dev/null \
    | grep -oE 'name="[^"]+"' | cut -d'"' -f2 | sort -u || true)
  wanted=$(grep -rhoE '"@id/[A-Za-z0-9_]+"' "$res" 2>/dev/null | cut -d/ -f2 | tr -d '"' | sort -u || true)
  local missing
  missing=$(comm -23 <(echo "$wanted") <(echo "$declared") | grep . || true)
  if [ -n "$missing" ]; then
    mkdir -p "$res/values"
    { echo '<resources>'; for n in $missing; do echo "<item type=\"id\" name=\"$n\"/>"; done; echo '</resources>'; } > "$res/values/aapt_forward_ids.xml"
  fi
}

RES_ARGS=() PKGS=()
main_aars=$(tr ':' '\n' < "$T/aars-main.txt" | grep . || true)
for aar in $main_aars; do
  d="$T/aar/$(basename "$aar" .aar)"
  mkdir -p "$d" && unzip -qo "$aar" -d "$d"
  kind=; case "$aar" in */androidx/*) kind=androidx;; esac
  for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && add_jar "$j" "$T/classes" $kind; done
  pkg=$(grep -oE 'package="[^"]+"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && PKGS+=("$pkg")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then fix_res "$d/res"; RES_ARGS+=(-S "$d/res"); fi
done
for aar in $(tr ':' '\n' < "$T/aars-test.txt" | grep . || true); do
  grep -qF "$aar" <<<"$main_aars" && continue
  d="$T/aar/test-$(basename "$aar" .aar)"
  mkdir -p "$d" && unzip -qo "$aar" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && add_jar "$j" "$T/test-classes" androidx; done
done
for jar in $(tr ':' '\n' < "$T/jars-jetify.txt" | grep . || true); do add_jar "$jar" "$T/classes"; done

EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | grep -vx 'com.calderel.camelenterprise' | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK" -S src/main/res "${RES_ARGS[@]}" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_" --extra-packages "$EXTRA" --output-text-symbols "$T"
