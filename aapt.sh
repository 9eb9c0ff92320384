#!/bin/sh
set -e
cd target
rm -rf aar gen
mkdir -p aar gen classes
res=
packages=
for aar in dependency/*.aar; do
    dir=aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    unzip -qo "$dir/classes.jar" -d classes -x 'META-INF/*'
    if [ -d "$dir/res" ]; then
        # aapt 10 knows <item type="id"/>, not <id/>.
        sed -i 's/<id name=/<item type="id" name=/' "$dir"/res/values/*.xml 2>/dev/null || true
        res="$res -S $dir/res"
    fi
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
done
aapt package -f --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
    -M ../src/main/AndroidManifest.xml -S ../src/main/res $res --extra-packages "${packages#:}" \
    -m -J gen -F app.apk
javac -nowarn -d classes $(find gen -name R.java)
