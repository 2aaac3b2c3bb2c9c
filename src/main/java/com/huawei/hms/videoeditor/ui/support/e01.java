/*
 * Checks a TLS hostname against the subject alternative names of the server's first certificate.
 * verify takes that certificate from the session and hands it to c, which uses IP matching when
 * r.h_2 matches the hostname and DNS matching otherwise. b pulls the entries of one SAN type out
 * of the certificate for both paths and for a. IP names are compared case-insensitively. DNS names
 * are compared after lowercasing and adding a trailing dot to both sides, and a single leading
 * wildcard label is allowed.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

public final class e01 implements HostnameVerifier {
    /**
     * Shared instance; no method reads instance fields, so one object serves every caller.
     */
    public static final e01 a = new e01();

    // Collects the subject alternative names of the given type (2 = dNSName, 7 = iPAddress).
    public static List<String> b(X509Certificate certificate, int type) {
        try {
            Collection<List<?>> subjectAlternativeNames = certificate.getSubjectAlternativeNames();
            // getSubjectAlternativeNames returns null when the certificate has no SAN extension;
            // that case yields no names instead of throwing.
            if (subjectAlternativeNames == null) {
                return Collections.emptyList();
            }
            ArrayList arrayList = new ArrayList();
            for (List<?> list : subjectAlternativeNames) {
                // Each SAN entry is a list holding an Integer type followed by a value; entries
                // shorter than two, of another type, or with a null value are skipped.
                if (list != null && list.size() >= 2) {
                    Integer num = (Integer) list.get(0);
                    if (num != null && num.intValue() == type) {
                        String str = (String) list.get(1);
                        if (str != null) {
                            arrayList.add(str);
                        }
                    }
                }
            }
            return arrayList;
        } catch (CertificateParsingException unused) {
            return Collections.emptyList();
        }
    }

    /**
     * Returns true at the first matching SAN of the chosen type; the subject common name is never
     * consulted, so a certificate without suitable SANs never matches.
     */
    public static boolean c(String hostname, X509Certificate certificate) {
        boolean matches;
        // IP hostnames are compared only with iPAddress entries (type 7), by plain
        // case-insensitive string equality.
        if (com.huawei.hms.network.embedded.r.h_2.matcher(hostname).matches()) {
            List<String> ipAltNames = b(certificate, 7);
            int size = ipAltNames.size();
            for (int i = 0; i < size; i++) {
                if (hostname.equalsIgnoreCase(ipAltNames.get(i))) {
                    return true;
                }
            }
        } else {
            // Locale.US keeps lowercasing independent of the device locale, such as the Turkish
            // dotted and dotless i.
            String lowerCase = hostname.toLowerCase(Locale.US);
            List<String> dnsAltNames = b(certificate, 2);
            int size2 = dnsAltNames.size();
            for (int i = 0; i < size2; i++) {
                String altName = dnsAltNames.get(i);
                // Empty names, names starting with a dot and names ending in two dots never match,
                // on either the host side or the certificate side.
                if (lowerCase == null || lowerCase.length() == 0 || lowerCase.startsWith(".") || lowerCase.endsWith("..") || altName == null || altName.length() == 0 || altName.startsWith(".") || altName.endsWith("..")) {
                    matches = false;
                } else {
                    // With a trailing dot on both sides, "a.com" and "a.com." compare alike;
                    // lowerCase keeps the dot on later iterations, and adding it is skipped once
                    // present.
                    if (!lowerCase.endsWith(".")) {
                        lowerCase = lowerCase + '.';
                    }
                    if (!altName.endsWith(".")) {
                        altName = altName + '.';
                    }
                    String lowerPattern = altName.toLowerCase(Locale.US);
                    if (lowerPattern.contains("*")) {
                        // Only a single leading "*." wildcard covering exactly one label is accepted.
                        if (!lowerPattern.startsWith("*.") || lowerPattern.indexOf(42, 1) != -1 || lowerCase.length() < lowerPattern.length() || "*.".equals(lowerPattern)) {
                            matches = false;
                        } else {
                            // The suffix keeps the dot after the star, so "*.example.com." gives
                            // ".example.com.".
                            String suffix = lowerPattern.substring(1);
                            if (lowerCase.endsWith(suffix)) {
                                // Trace: host "a.example.com." (14 chars) minus suffix (13) leaves
                                // 1, with no '.' (46) before index 1, so it matches;
                                // "a.b.example.com." leaves "a.b", which has a dot, so the
                                // wildcard may not span two labels.
                                int unmatchedLength = lowerCase.length() - suffix.length();
                                if (unmatchedLength <= 0 || lowerCase.lastIndexOf(46, unmatchedLength - 1) == -1) {
                                    matches = true;
                                } else {
                                    matches = false;
                                }
                            } else {
                                matches = false;
                            }
                        }
                    } else {
                        // Without a star the lowercased, dot-terminated names must be equal.
                        matches = lowerCase.equals(lowerPattern);
                    }
                }
                if (matches) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        try {
            // Only the leaf certificate at index 0 is checked; getPeerCertificates throws
            // SSLPeerUnverifiedException, an SSLException, when the peer is unverified, and that
            // rejects the host.
            return c(hostname, (X509Certificate) session.getPeerCertificates()[0]);
        } catch (SSLException e) {
            return false;
        }
    }

    /**
     * Lists every IP SAN followed by every DNS SAN, with the list sized to their combined count.
     */
    public static ArrayList a(X509Certificate certificate) {
        List<String> ipAltNames = b(certificate, 7);
        List<String> dnsAltNames = b(certificate, 2);
        ArrayList arrayList = new ArrayList(ipAltNames.size() + dnsAltNames.size());
        arrayList.addAll(ipAltNames);
        arrayList.addAll(dnsAltNames);
        return arrayList;
    }
}
