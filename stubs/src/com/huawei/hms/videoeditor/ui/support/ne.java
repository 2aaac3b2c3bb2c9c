// Stands for greenDAO's EncryptedDatabaseStatement under the shrinker's name, the statement the me piece wraps (the served greenDAO 3.3.0 has it only under its own name): it holds the SQLCipher statement.
package com.huawei.hms.videoeditor.ui.support;

import net.sqlcipher.database.SQLiteStatement;

public final class ne implements ac {
    public final SQLiteStatement a;

    public ne(SQLiteStatement statement) {
        this.a = statement;
    }
}
