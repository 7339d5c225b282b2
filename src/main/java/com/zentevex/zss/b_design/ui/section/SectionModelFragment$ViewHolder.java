package com.zentevex.zss.b_design.ui.section;

// ViewHolder is declared as a nested class of SectionModelFragment.
