// Stands for the unnamed library type that the ItemAdapter piece is parameterised with (no served library declares it).
package com.huawei.hms.videoeditor.ui.support

class ItemEntry
