// Stands for the job-state marker interface of kotlinx.coroutines (internal there) that the ActiveState piece implements.
package com.huawei.hms.videoeditor.ui.support

interface State
