/*
 * Declares two build overloads on a Bundle, one also taking a k_2.e builder.
 */
package com.obsalio;

import android.os.Bundle;

import androidx.core.app.k_2;

interface CarouselBuilder
{
  void build(Bundle bundle);
  
  void build(Bundle bundle, k_2.e builder);
}
