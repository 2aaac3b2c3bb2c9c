package com.huawei.hms.videoeditor.ui.support;

import java.io.Closeable;
import java.io.IOException;

public abstract class eq implements Cloneable, Closeable {

    public int      b = -1;
    public char         c;
    public boolean      a;
    public Boolean d;

    public static final boolean h(char ch) {
        return ch == ' ' || ch == '\t' || ch == '\r' || ch == '\n' || ch == '\f' || ch == '\b';
    }

    public abstract void k();

    public final void n() {
        while (h(c)) {
            k();
        }
    }

    public final boolean g() {
        boolean success = false;
        char ch        = c;
        switch (ch) {
            case 'n' : { // "null"
                k();
                if (c == 'u') {
                    k();
                    if (c == 'l') {
                        k();
                        if (c == 'l') {
                            k();
                            if (h(c) || c == ','
                                    || c == ']' || c == '}'
                                    || c == '\u0000') {
                                success = true;
                            }
                        }
                    }
                }
                break;
            }
            case 'f': { // "false"
                k();
                if (c == 'a') {
                    k();
                    if (c == 'l') {
                        k();
                        if (c == 's') {
                            k();
                            if (c == 'e') {
                                k();
                                if (h(c)
                                        || c == ','
                                        || c == ']'
                                        || c == '}'
                                        || c == '\u0000') {
                                    success = true;
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 't': { // "true"
                k();
                if (c == 'r') {
                    k();
                    if (c == 'u') {
                        k();
                        if (c == 'e') {
                            k();
                            if (h(c)
                                    || c == ','
                                    || c == ']'
                                    || c == '}'
                                    || c == '\u0000') {
                                success = true;
                            }
                        }
                    }
                }
                break;
            }
            case '"': { // string
                k();
                while (!a) {
                    if (c == '\\') {
                        k();
                        if (c == 'u') {
                            k();
                            k();
                            k();
                            k();
                            k();
                        } else {
                            k();
                        }
                    } else if (c == '"') {
                        k();
                        success = true;
                        break;
                    } else {
                        k();
                    }
                }
                break;
            }
            case '{': { // object
                k();

                while(h(c)) k();
                if (c == '}') {
                    k();
                    success = true;
                } else {

                    while (true) {
                        // parse property name
                        if (c == '"') {
                            // scan ahead for the closing quote; on an escape or the end, step through char by char
                            eq.a source = (eq.a) this;
                            String text = source.e;
                            int index = source.b;
                            while (true) {
                                index++;
                                if (index >= text.length() || text.charAt(index) == '\\') {
                                    k();
                                    while (!a) {
                                        if (c == '\\') {
                                            k();
                                            if (c == 'u') {
                                                k();
                                                k();
                                                k();
                                                k();
                                                k();
                                            } else {
                                                k();
                                            }
                                        } else if (c == '"') {
                                            k();
                                            break;
                                        } else {
                                            k();
                                        }
                                    }
                                    break;
                                }
                                if (text.charAt(index) == '"') {
                                    source.b = index;
                                    k();
                                    break;
                                }
                            }
                        }  else {
                            break;
                        }

                        n();
                        if (c == ':') {
                            k();
                            n();

                            // parse property value
                            if (!g()) {
                                break;
                            }

                            n();
                            if (c == ',') {
                                k();
                                n();
                                continue;
                            } else if (c == '}') {
                                k();
                                success = true;
                            }
                        }
                        break;
                    }
                }
                break;
            }
            case '[': { // array
                k();
                n();
                if (c == ']') {
                    k();
                    success = true;
                } else {
                    while (g()) {
                        n();
                        if (c == ',') {
                            k();
                            n();
                        } else if (c == ']') {
                            k();
                            success = true;
                            break;
                        } else {
                            break;
                        }
                    }
                }
                break;
            }
            case '0': case '1': case '2': case '3': case '4': case '5': case '6': case '7': case '8': case '9':
            case '-': case '+': {
                if (ch == '-' || ch == '+') {
                    k();
                    n();
                    if (c < '0' || c > '9') {
                        return false;
                    }
                }
                do {
                    k();
                } while (c >= '0' && c <= '9');
                if (c == '.') {
                    k();
                    if (c >= '0' && c <= '9') {
                        for ( ; c >= '0' && c <= '9'; k()) ;
                    } else {
                        return false;
                    }
                }
                if (c == 'e' || c == 'E') {
                    k();
                    if (c == '-' || c == '+') {
                        k();
                    }
                    if (c >= '0' && c <= '9') {
                        for ( ; c >= '0' && c <= '9'; k()) ;
                    } else {
                        return false;
                    }
                }
                success = true;
                break;
            }
        }
        return success;
    }

    public static final class a extends eq {

        public final String e;

        public a(String e) {
            this.e = e;
            k();
            n();
        }

        @Override
        public final void k() {
            b++;
            if (b >= e.length()) {
                c = '\u0000';
                a = true;
            } else {
                c = e.charAt(b);
            }
        }
    }

    @Override
    public final void close() throws IOException {
    }
}
