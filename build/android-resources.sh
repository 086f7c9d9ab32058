#!/usr/bin/env bash
# Compiles src/main/res with aapt into target/android/resources.ap_, the resources apk that
# Robolectric loads. R.java stays the R that the code compiles against, so every resource that
# src/main/res holds is pinned to R.java's id in a generated values/public.xml.
set -eu
R=src/main/java/com/norradex/guessthepicturepuzzle/R.java
out=target/android
rm -rf "$out/res" && mkdir -p "$out/config/com/android/tools" && cp -r src/main/res "$out/res"
{
    echo '<resources>'
    sed -n 's/.*final class \([a-z]*\) .*/class \1/p; s/.*static int \([A-Za-z0-9_]*\) = \(0x[0-9a-f]*\);.*/\1 \2/p' "$R" |
    while read -r name id; do
        if [ "$name" = class ]; then type=$id; continue; fi
        case $type in
            id) grep -rqs "@+id/$name\"" src/main/res/layout || continue
                echo "<item type=\"id\" name=\"$name\"/>" ;;
            array|color|string|style) grep -rqs "name=\"$name\"" src/main/res/values || continue ;;
            *) ls src/main/res/"$type"*/"$name".* >/dev/null 2>&1 || continue ;;
        esac
        echo "<public type=\"$type\" name=\"$name\" id=\"$id\"/>"
    done
    echo '</resources>'
} > "$out/res/values/public.xml"
aapt package -f -M src/main/AndroidManifest.xml -S "$out/res" \
    -I /usr/share/android-framework-res/framework-res.apk -F "$out/resources.ap_"
(cd "$out" && jar xf monitor.aar classes.jar)
cat > "$out/config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$out/resources.ap_
android_custom_package=com.norradex.guessthepicturepuzzle
PROPS
