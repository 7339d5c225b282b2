package com.zentevex.zss.b_design.ui.alignment;

// ViewHolder is declared as a nested class of AlignmentFragment.
