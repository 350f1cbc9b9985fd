#!/bin/sh
# The npm package react-native ships its Android library as a Maven repository under android/;
# unpack that folder into .deps/react-native/package/android, which pom.xml names as a repository.
set -eu
cd "$(dirname "$0")/.."
VERSION=0.60.6
DEST=.deps/react-native
[ -f "$DEST/package/android/com/facebook/react/react-native/$VERSION/react-native-$VERSION.aar" ] && exit 0
mkdir -p "$DEST"
( cd "$DEST" && npm pack --silent "react-native@$VERSION" >/dev/null && tar xzf "react-native-$VERSION.tgz" package/android && rm -f "react-native-$VERSION.tgz" )
