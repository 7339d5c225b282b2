package com.zentevex.zss.b_design.ui.tunneldesign;

// ViewHolder is declared as a nested class of TunnelDesignFragment.
