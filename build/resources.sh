#!/usr/bin/env bash
# Links the app's resources with those of every AAR: aapt2 compile (each AAR once, cached), then link.
# Writes target/resources.ap_ (read by Robolectric) and R.java for the app's packages and each AAR's.
# Usage: build/resources.sh TARGET_DIR FRAMEWORK_RES_APK
set -euo pipefail
target=$1; framework=$2
aars=$target/aars/main
flat=$target/flat
gen=$target/generated-sources/r
mkdir -p "$flat" "$gen"

# Packages whose R the code reads; each AAR's own package is added below.
packages="com.garlano.auth:com.garlano.authen:com.garlano.cart:com.garlano.chat:com.garlano.common.customview:com.garlano.core"
packages="$packages:com.garlano.dc2widgetsdk:com.garlano.list_order:com.garlano.livestreambuyer:com.garlano.pc3"
packages="$packages:com.garlano.rating_order:com.garlano.sdds_component:com.garlano.sendoclicksdk:com.garlano.ui.customview"
packages="$packages:com.garlano.user:com.fpt.fci.ekycfull:com.pritanor.android.smartechappinbox:unnamed"

inputs=()
for d in "$aars"/*.aar.d; do
  [ -d "$d" ] || continue
  name=$(basename "$d" .aar.d)
  pkg=$(sed -nE 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages="$packages:$pkg"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    [ -f "$flat/$name.flata" ] || aapt2 compile --dir "$d/res" -o "$flat/$name.flata"
    inputs+=(-R "$flat/$name.flata")
  fi
done

stamp=$target/resources.ap_
if [ -f "$stamp" ] && [ -z "$(find src/main/res src/main/assets src/main/AndroidManifest.xml "$aars" -newer "$stamp" -print -quit)" ]; then
  exit 0
fi
rm -f "$flat/app.flata"
aapt2 compile --dir src/main/res -o "$flat/app.flata"
rm -rf "$gen"; mkdir -p "$gen"
aapt2 link -o "$target/resources.ap_" -I "$framework" --manifest src/main/AndroidManifest.xml \
  --auto-add-overlay --no-version-vectors --non-final-ids --java "$gen" --extra-packages "$packages" \
  -A src/main/assets "${inputs[@]}" -R "$flat/app.flata" 2> >(grep -v "Unknown chunk type '200'" >&2)
