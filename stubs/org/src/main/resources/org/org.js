// The few lines of script the stub org's pages need. The org's records live in local storage,
// seeded below; signing in starts again from the seed.
var SEED = {
  '001A': {type: 'Account', Name: 'Acme', Phone: '(212) 555-5555', 'Account Owner': 'Admin User', Type: 'Customer'},
  '001B': {type: 'Account', Name: 'Global Media', Phone: '(905) 555-1212', 'Account Owner': 'Admin User', Type: 'Prospect'},
  '001C': {type: 'Account', Name: 'Edge Communications', Phone: '(512) 757-6000', 'Account Owner': 'Sam Sales', Type: 'Customer'},
  '003A': {type: 'Contact', Name: 'Jack Rogers', 'Account Name': 'Acme', Phone: '(336) 222-7000', 'Contact Owner': 'Admin User'},
  '003B': {type: 'Contact', Name: 'Rose Gonzalez', 'Account Name': 'Edge Communications', Phone: '(512) 757-6000', 'Contact Owner': 'Admin User'},
  '00QA': {type: 'Lead', Name: 'Bertha Boxer', Company: 'Farmers Coop', 'Lead Owner': 'Admin User'}
};
var LABELS = {Account: 'Accounts', Contact: 'Contacts', Lead: 'Leads', Report: 'Reports', Opportunity: 'Opportunities'};
var org = {
  show: function (selector) { document.querySelector(selector).hidden = false; },
  hide: function (selector) { document.querySelector(selector).hidden = true; },
  toggle: function (selector) { var e = document.querySelector(selector); e.hidden = !e.hidden; },
  // A menu that is on the page only while it is open: the template of that id adds it, and it
  // goes again on the next call or when one of its items is clicked.
  open: function (id) {
    var menu = document.querySelector('[data-menu="' + id + '"]');
    if (menu) {
      menu.remove();
    } else {
      document.body.appendChild(document.getElementById(id).content.cloneNode(true));
    }
  },
  header: function () { return document.querySelector('one-global-header').shadowRoot; },
  records: function () { return JSON.parse(localStorage.getItem('records') || 'null') || SEED; },
  // The object and record of the page: /lightning/o/Account/home, /lightning/r/Account/001A/view.
  object: function () { var p = location.pathname.split('/'); return p[5] === 'related' ? p[6] : p[3]; },
  recordId: function () { return location.pathname.split('/')[4]; },
  // Fills the header's menu list with the given items and shows it.
  menu: function () {
    var list = document.querySelector('.menu-list');
    list.querySelector('ul').innerHTML = Array.prototype.map.call(arguments, function (item) {
      return '<li class="menu-list-item"><a title="' + item + '">' + item + '</a></li>';
    }).join('');
    list.hidden = false;
  },
  // App launcher: hides the tiles and items whose text does not contain the search text.
  filter: function (input) {
    var text = input.value.toLowerCase();
    input.getRootNode().querySelectorAll('.app-tile, .app-launcher-item').forEach(function (tile) {
      tile.hidden = tile.textContent.toLowerCase().indexOf(text) < 0;
    });
  },
  switchApp: function (name, home) {
    localStorage.setItem('app', name);
    location.href = home;
  },
  // List view: shows the rows of the chosen list view whose name contains the search text.
  listView: function (name) {
    if (name) {
      sessionStorage.setItem('listView', name);
    }
    name = sessionStorage.getItem('listView') || 'Recently Viewed';
    var search = (document.querySelector('.list-view-search input') || {value: ''}).value.toLowerCase();
    var records = org.records(), object = org.object(), rows = [];
    Object.keys(records).forEach(function (id) {
      var r = records[id];
      if (r.type === object && r.Name.toLowerCase().indexOf(search) >= 0
          && (name.indexOf('My ') !== 0 || r[object + ' Owner'] === 'Admin User')) {
        rows.push('<tr><th><a class="record-link" title="' + r.Name + '" href="/lightning/r/' + object + '/' + id + '/view">'
          + r.Name + '</a></th><td>' + (r.Phone || '') + '</td><td>' + (r[object + ' Owner'] || '') + '</td></tr>');
      }
    });
    document.querySelector('.list-view-grid tbody').innerHTML = rows.join('');
    document.querySelector('.list-view-name').textContent = name;
    document.querySelector('.list-view-picker-panel').hidden = true;
    document.querySelector('.list-view-status').shadowRoot.querySelector('.sorted-by').textContent =
      rows.length + ' items \u2022 Sorted by Name \u2022 Filtered by ' + name;
  },
  // Saves the form's fields as a new record of the page's object and opens it.
  save: function (form) {
    var records = org.records(), id = '00' + Date.now(), record = {type: org.object()};
    form.querySelectorAll('[data-label]').forEach(function (field) {
      record[field.dataset.label] = org.value(field);
    });
    record[record.type + ' Owner'] = 'Admin User';
    records[id] = record;
    localStorage.setItem('records', JSON.stringify(records));
    sessionStorage.setItem('toast', record.type + ' "' + record.Name + '" was created.');
    location.href = '/lightning/r/' + record.type + '/' + id + '/view';
  },
  // The value a field shows: its chosen options, selected option, checkbox or typed text.
  value: function (field) {
    var root = field.shadowRoot || field, chosen = root.querySelectorAll('.chosen [aria-selected]');
    if (chosen.length) {
      return Array.prototype.map.call(chosen, function (o) { return o.textContent.trim(); }).join(';');
    }
    var input = root.querySelector('input, textarea, select, .selected-option');
    if (!input) {
      return '';
    }
    if (input.type === 'checkbox') {
      return input.checked ? 'true' : 'false';
    }
    return input.tagName === 'SELECT' ? input.options[input.selectedIndex].text : (input.value !== undefined ? input.value : input.textContent);
  },
  toast: function (message) { sessionStorage.setItem('toast', message); },
  // Record home: highlights, details with inline edit, and the related lists.
  recordHome: function () {
    var records = org.records(), id = org.recordId(), record = records[id], object = record.type;
    document.querySelector('.entity-type').textContent = object;
    document.querySelector('.primary-name').textContent = record.Name;
    var fields = Object.keys(record).filter(function (k) { return k !== 'type'; });
    fields.forEach(function (label) {
      var item = document.createElement('records-highlights-details-item');
      item.className = 'secondary-item';
      item.attachShadow({mode: 'open'}).innerHTML = '<div><p class="item-label">' + (label === 'Name' ? object + ' Name' : label)
        + '</p><p class="item-value">' + record[label] + '</p></div>';
      document.querySelector('.secondary-fields').appendChild(item);
      document.querySelector('.record-view').insertAdjacentHTML('beforeend', '<div class="record-view-item read-only-field">'
        + '<span class="field-label">' + (label === 'Name' ? object + ' Name' : label) + '</span> <span class="field-value">' + record[label]
        + '</span> <button class="inline-edit-trigger" title="Edit ' + label + '" onclick="org.show(\'.inline-edit\')">&#9998;</button></div>');
      document.querySelector('.inline-edit .record-form').insertAdjacentHTML('beforeend', '<div class="slds-form-element text" data-label="'
        + label + '"><label>' + label + '</label><input value="' + record[label] + '"></div>');
    });
    var related = {};
    Object.keys(records).forEach(function (rid) {
      var r = records[rid];
      if (r[object + ' Name'] === record.Name) {
        (related[r.type] = related[r.type] || []).push(r.Name);
      }
    });
    Object.keys(LABELS).filter(function (t) { return object === 'Account' ? t === 'Contact' || t === 'Opportunity' : t === 'Opportunity'; }).forEach(function (t) {
      var names = related[t] || [];
      document.querySelector('.related-list-container').insertAdjacentHTML('beforeend', '<article class="related-list-card">'
        + '<h2><a class="card-header-link" href="/lightning/r/' + object + '/' + id + '/related/' + t + '/view"><span class="card-header-title">'
        + LABELS[t] + ' (' + names.length + ')</span></a></h2><ul class="force-actions"><li><a class="force-action" title="New">New</a></li></ul>'
        + '<ul>' + names.map(function (n) { return '<li>' + n + '</li>'; }).join('') + '</ul></article>');
    });
  },
  // Saves the inline edit's fields into the record of the page.
  update: function (form) {
    var records = org.records(), record = records[org.recordId()];
    form.querySelectorAll('[data-label]').forEach(function (field) {
      record[field.dataset.label] = org.value(field);
    });
    localStorage.setItem('records', JSON.stringify(records));
    location.reload();
  },
  // Mobile list sorter: the chosen option is selected and shows its place among the options.
  sortBy: function (link) {
    var links = document.querySelectorAll('.list-sorter-item a');
    links.forEach(function (a, i) {
      a.classList.toggle('selected', a === link);
      a.innerHTML = a.title + (a === link ? ' <span class="indicator">' + (i + 1) + ' / ' + links.length + '</span>' : '');
    });
  },
  // Shows the content of the clicked tab and marks it active.
  tab: function (link, content) {
    var set = link.closest('.slds-tabs_default');
    set.querySelectorAll('.slds-tabs_default__item').forEach(function (i) { i.classList.toggle('slds-is-active', i === link.parentNode); });
    set.querySelectorAll('.slds-tabs_default__content').forEach(function (c) { c.hidden = !c.matches(content); });
  }
};
(function () {
  var app = document.body.dataset.app;
  if (app) {
    localStorage.setItem('app', app);
  }
  if (document.querySelector('one-global-header')) {
    org.header().querySelector('.app-name').textContent = localStorage.getItem('app') || 'Sales';
  }
  // The navigation item of the current page is the active one.
  var bar = document.querySelector('one-app-nav-bar');
  if (bar) {
    bar.shadowRoot.querySelectorAll('one-app-nav-bar-item-root').forEach(function (item) {
      if (location.pathname.indexOf(item.shadowRoot.querySelector('a').getAttribute('href').replace(/\/[^/]*$/, '')) === 0) {
        item.classList.add('slds-is-active');
      }
    });
  }
  document.querySelectorAll('.object-label, .option-text').forEach(function (e) {
    e.textContent = e.classList.contains('object-label') ? LABELS[org.object()] : e.textContent.replace('%s', LABELS[org.object()]);
  });
  if (document.querySelector('.list-view-grid')) {
    org.listView();
  }
  var message = sessionStorage.getItem('toast');
  if (message && document.querySelector('.toast')) {
    sessionStorage.removeItem('toast');
    document.querySelector('.toast-message').textContent = message;
    org.show('.toast');
  }
})();
