/*
 * Reads a single Number from a fastjson lexer and may throw IOException.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.io.IOException;

public interface NumberParser {
    Number readNumber(com.alibaba.fastjson.parser.JSONLexer reader) throws IOException;
}
