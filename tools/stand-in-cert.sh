#!/bin/sh
# Makes the stand-in server's certificate (stubs/server, StandInServer) with keytool:
#   OUTDIR/server.p12  key and certificate, every host of stubs/server/hosts in its SAN
#   OUTDIR/trust.p12   the certificate alone, for -Djavax.net.ssl.trustStore
# Both PKCS12 with the password changeit. Does nothing when both exist and are newer than the
# hosts file.
#   sh tools/stand-in-cert.sh target/stand-in
set -eu
cd "$(dirname "$0")/.."
OUT=${1:?usage: stand-in-cert.sh OUTDIR}
HOSTS=stubs/server/hosts
PASS=changeit
KEYTOOL=keytool
[ -n "${JAVA_HOME:-}" ] && [ -x "$JAVA_HOME/bin/keytool" ] && KEYTOOL="$JAVA_HOME/bin/keytool"

if [ -f "$OUT/server.p12" ] && [ -f "$OUT/trust.p12" ] \
        && [ ! "$HOSTS" -nt "$OUT/server.p12" ] && [ ! "$HOSTS" -nt "$OUT/trust.p12" ]; then
    exit 0
fi
mkdir -p "$OUT"
rm -f "$OUT/server.p12" "$OUT/trust.p12" "$OUT/stand-in.cer"

SAN=$(sed -e 's/#.*//' "$HOSTS" | awk 'NF >= 2 { for (i = 2; i <= NF; i++) printf "dns:%s,", $i }')
SAN="${SAN}ip:127.0.0.1"

"$KEYTOOL" -genkeypair -noprompt -alias stand-in -keyalg RSA -keysize 2048 -validity 3650 \
    -dname "CN=stand-in server, O=local" -ext "SAN=$SAN" \
    -storetype PKCS12 -keystore "$OUT/server.p12" -storepass "$PASS" -keypass "$PASS"
"$KEYTOOL" -exportcert -noprompt -alias stand-in -keystore "$OUT/server.p12" -storetype PKCS12 \
    -storepass "$PASS" -file "$OUT/stand-in.cer"
"$KEYTOOL" -importcert -noprompt -alias stand-in -file "$OUT/stand-in.cer" \
    -storetype PKCS12 -keystore "$OUT/trust.p12" -storepass "$PASS"
rm -f "$OUT/stand-in.cer"
